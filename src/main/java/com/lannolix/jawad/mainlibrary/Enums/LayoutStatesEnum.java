/*
 * Names five screen states: no connection, no data, waiting, success and no permission.
 */
package com.lannolix.jawad.mainlibrary.Enums;

public enum LayoutStatesEnum {

    Noconnectionlayout,
    Nodatalayout,
    Waitinglayout,
    SuccessLayout,
    NopermissionLayout
}
