/* Stand-in for the maker's base library, which cannot be had here. */
package com.telrenor.athena.base.enums;

public enum EntityType {
    CUSTOMER,
    MERCHANT
}
