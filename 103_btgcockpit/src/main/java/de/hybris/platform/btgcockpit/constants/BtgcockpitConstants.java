/*
 * Final constants holder that inherits every value from the generated base class.
 */
package de.hybris.platform.btgcockpit.constants;

@SuppressWarnings({"unused","cast","PMD"})
public final class BtgcockpitConstants extends GeneratedBtgcockpitConstants
{
}
