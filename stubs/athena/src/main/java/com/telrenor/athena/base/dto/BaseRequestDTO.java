/* Stand-in for the maker's base library, which cannot be had here. */
package com.telrenor.athena.base.dto;

import java.io.Serializable;

public class BaseRequestDTO implements Serializable {
}
