package de.hybris.platform.print.jalo;



/**
 * Generated base of {@link MasterPage}: the accessors of the attributes of the type MasterPage.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedMasterPage extends AbstractLayoutTemplate
{

}
