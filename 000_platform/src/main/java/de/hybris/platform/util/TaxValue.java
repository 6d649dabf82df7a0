package de.hybris.platform.util;

import java.io.Serializable;


/**
 * A tax as a value of items: the atomic type of taxes applied to orders and entries.
 */
public class TaxValue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
