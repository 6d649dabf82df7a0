package de.hybris.platform.impex.jalo.exp.generator;

/**
 * A modifier of the scripts that the script generator writes, chosen by the script generator wizard (it names the
 * implementing class in its modifier enumeration value).
 */
public interface ScriptModifier
{
	// a marker: the wizard instantiates the class that its modifier names
}
