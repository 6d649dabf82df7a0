package de.hybris.platform.util;

import java.io.Serializable;


/**
 * A discount as a value of items: the atomic type of discounts applied to orders and entries.
 */
public class DiscountValue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
