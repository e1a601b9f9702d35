package com.bellatix.model;

import java.io.Serializable;

/**
 * Used only as a type by the classes here.
 */
public class Row implements Serializable {

	/**
	 * Fixed at 1 so serialized forms stay compatible across recompiles.
	 */
	private static final long serialVersionUID = 1L;
}
