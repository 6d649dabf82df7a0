package de.hybris.platform.cmscockpit.converter.impl;

import de.hybris.platform.cms2.common.annotations.HybrisDeprecation;

/**
 * @deprecated since ages
 */
@Deprecated
@HybrisDeprecation(sinceVersion = "ages")
public class AbstractPopulatingConverter<SOURCE, TARGET> extends
		de.hybris.platform.converters.impl.AbstractPopulatingConverter<SOURCE, TARGET>
{
}
