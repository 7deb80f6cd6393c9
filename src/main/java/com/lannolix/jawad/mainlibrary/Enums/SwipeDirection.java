package com.lannolix.jawad.mainlibrary.Enums;

public enum SwipeDirection {

    all(0),
    left(1),
    right(2),
    none(3);

    private SwipeDirection(int ID) {
        this.value = ID;
    }


    private int value;

    public int getValue() {
        return value;
    }

    /**
     * Returns the matching constant, and any number outside 0–3 gives all. The constants' values
     * are shared by every pager, so this leaves them as they are.
     */
    public SwipeDirection setValue(int ID) {
        switch (ID) {
            case 0:
                return all;
            case 1:
                return left;
            case 2:
                return right;
            case 3:
                return none;

        }
        return all;
    }
}
