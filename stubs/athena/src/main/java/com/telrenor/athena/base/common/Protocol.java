/* Stand-in for the maker's base library, which cannot be had here. */
package com.telrenor.athena.base.common;

public enum Protocol {
    PROTOCOL_JSON
}
