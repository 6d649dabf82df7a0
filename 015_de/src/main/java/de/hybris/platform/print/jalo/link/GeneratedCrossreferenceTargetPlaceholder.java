package de.hybris.platform.print.jalo.link;

import de.hybris.platform.print.jalo.Placeholder;


/**
 * Generated base of {@link CrossreferenceTargetPlaceholder}: the accessors of the attributes of the type CrossreferenceTargetPlaceholder.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedCrossreferenceTargetPlaceholder extends Placeholder
{

}
