/*
 * List of int ranges, each with a min and max. Nothing here checks that min does not exceed max.
 */
package com.example.yll.model;

import java.util.List;

public class ScoreList {
    private List<Range> scores;

    public List<Range> getScores() { return scores; }

    public static class Range {
        private int min;
        private int max;

        public int getMin() { return min; }
        public int getMax() { return max; }
    }
}
