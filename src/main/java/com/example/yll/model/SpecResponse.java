/*
 * Three-level spec tree: each spec has a name and a list of skus, and each sku has a label, a
 * stock and a list of empty value types.
 */
package com.example.yll.model;

import java.util.List;

public class SpecResponse {
    private List<Spec> specs;

    public List<Spec> getSpecs() { return specs; }

    public static class Spec {
        private String name;
        private List<Sku> skus;

        public List<Sku> getSkus() { return skus; }

        /**
         * The name is the only settable field in the tree; everything else is read-only once
         * filled.
         */
        public void setName(String name) { this.name = name; }
        public String getName() { return name; }

        public static class Sku {
            private String label;
            private int stock;
            private List<SkuValue> values;

            public int getStock() { return stock; }
            public List<SkuValue> getValues() { return values; }
            public String getLabel() { return label; }

            public static class SkuValue { }
        }
    }
}
