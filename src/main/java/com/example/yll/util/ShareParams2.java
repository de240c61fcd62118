/*
 * String map of share values; the two-argument constructor puts the image path and the title under
 * fixed keys.
 */
package com.example.yll.util;

import java.util.HashMap;

public class ShareParams2 extends HashMap<String,String> {


    public ShareParams2(String title,String imagePath){
        put("iamge",imagePath);
        put("title",title);
    }

    public ShareParams2() {

    }
}
