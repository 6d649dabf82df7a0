package de.hybris.platform.hmc.generic.nodes;

/**
 * The node of the section that takes the attributes no other section of the structure names (the editor fills it
 * itself): a section whose fields count as not placed by the structure.
 */
public class DefaultSectionNode extends Node
{
	// no members of its own: its kind tells what it is
}
