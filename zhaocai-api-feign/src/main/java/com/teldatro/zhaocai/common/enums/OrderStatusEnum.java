/*
 * Order states with fixed integer codes 0 to 3, and getCode gives the code that is stored.
 */
package com.teldatro.zhaocai.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Order states, stored by code.
 */
@Getter
@AllArgsConstructor
public enum OrderStatusEnum {

    WAITING_PAY(0),
    WAITING_CONFIRM(1),
    COMPLETED(2),
    CANCELLED(3);

    private final Integer code;
}
