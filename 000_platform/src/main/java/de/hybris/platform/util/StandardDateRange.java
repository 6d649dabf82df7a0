package de.hybris.platform.util;

import java.io.Serializable;


/**
 * A range of dates as a value of items.
 */
public class StandardDateRange implements Serializable
{
	private static final long serialVersionUID = 1L;
}
