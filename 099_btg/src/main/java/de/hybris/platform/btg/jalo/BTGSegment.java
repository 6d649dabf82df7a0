package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGSegment: a named set of rules that a user fulfils when all of them are fulfilled, active
 * in a time window for its sites.
 */
public class BTGSegment extends BTGItem
{
	private static final long serialVersionUID = 1L;

	/** Qualifier of the <code>BTGSegment.active</code> attribute **/
	public static final String ACTIVE = "active";
	/** Qualifier of the <code>BTGSegment.scope</code> attribute **/
	public static final String SCOPE = "scope";
	/** Qualifier of the <code>BTGSegment.activeFrom</code> attribute **/
	public static final String ACTIVEFROM = "activeFrom";
	/** Qualifier of the <code>BTGSegment.activeTo</code> attribute **/
	public static final String ACTIVETO = "activeTo";
}
