package de.hybris.platform.btg.jalo.restrictions;

import de.hybris.platform.cms2.jalo.restrictions.AbstractRestriction;

/**
 * The jalo item of the type BtgSegmentRestriction.
 */
public class BtgSegmentRestriction extends AbstractRestriction
{
	private static final long serialVersionUID = 1L;
}
