package com.lannolix.jawad.manga;

/**
 * Data-binding variable ids, in the order of DataBinderMapper's lookup table.
 */
public class BR {
        public static final int _all = 0;
        public static final int category = 1;
        public static final int chapter = 2;
        public static final int columnsort = 3;
        public static final int manga = 4;
        public static final int page = 5;
}
