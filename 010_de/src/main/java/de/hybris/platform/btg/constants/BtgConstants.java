/*
 * Empty final subclass inheriting the generated constants; suppression silences the deprecation
 * warning.
 */
package de.hybris.platform.btg.constants;

@SuppressWarnings(
{ "deprecation", "PMD" })
public final class BtgConstants extends GeneratedBtgConstants
{
}
