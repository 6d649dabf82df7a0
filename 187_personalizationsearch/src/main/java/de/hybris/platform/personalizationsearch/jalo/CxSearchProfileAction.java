/*
 * Declares no members of its own; it inherits everything from GeneratedCxSearchProfileAction.
 */
package de.hybris.platform.personalizationsearch.jalo;

public class CxSearchProfileAction extends GeneratedCxSearchProfileAction
{
}
