/*
 * Pretty-prints JSON one character at a time. An opening bracket ends the line and indents one tab
 * deeper. A closing bracket goes on its own line, one level back. A comma ends the line unless a
 * backslash comes before it. Quotes are not tracked, so brackets and commas inside string values
 * are reformatted too.
 */
package com.example.yll.util.log;

public class JsonFormatter {

    public static String format(String json) {
        // Null or empty input gives an empty string rather than throwing.
        if(json == null || "".equals(json)) {
            return "";
        }

        StringBuilder jsonForMatStr = new StringBuilder(); // 拼接格式化完成之后的json
        char last = '\0'; // 保存遍历到的前一个字符
        char current = '\0'; // 保存遍历到的字符
        int level = 0; // 层级

        for(int i = 0; i < json.length(); i++) {
            // last keeps the previous character only so that the comma case can check for a
            // preceding backslash.
            last = current;
            current = json.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    jsonForMatStr.append(current); // 遇到{，[拼接一个current
                    jsonForMatStr.append('\n'); // 拼接一个\n,让{，[之后的文字另起一行
                    level++; // 遇到{，[，层级+1
                    addLevelSpaceTab(jsonForMatStr, level); // 再拼接具体的缩进空格
                    break;
                case '}':
                case ']':
                    jsonForMatStr.append('\n'); // }，]之前的文字另起一行
                    // Unbalanced closers can make level negative. addLevelSpaceTab then adds no
                    // tabs. For example, {"a":1} becomes {, a new line with one tab before "a":1,
                    // then a new line with }.
                    level--; // 遇到}，]，层级-1
                    addLevelSpaceTab(jsonForMatStr, level); // 再拼接具体的缩进空格
                    jsonForMatStr.append(current);
                    break;
                case ',':
                    jsonForMatStr.append(current);
                    if (last != '\\') { // 遇到，并且前一个字符不是\
                        jsonForMatStr.append('\n'); // 插入换行
                        addLevelSpaceTab(jsonForMatStr, level); // 根据当前层级插入缩进空格
                    }
                    break;
                default:
                    jsonForMatStr.append(current);
                    break;
            }
        }
        return jsonForMatStr.toString();
    }

    /**
     * Appends one tab per level, so a level of zero or below appends nothing.
     */
    private static void addLevelSpaceTab(StringBuilder str, int level) {
        for (int i = 0; i < level; i++) {
            str.append('\t');
        }
    }
}
