/*
 * A final holder that adds no constants of its own and exposes those of its generated parent.
 */
package de.hybris.platform.cscockpit.constants;

public final class NorberaConstants extends GeneratedNorberaConstants
{
}
