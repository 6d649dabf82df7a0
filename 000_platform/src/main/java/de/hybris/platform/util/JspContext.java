package de.hybris.platform.util;

/**
 * The page context that an extension's data hooks (createEssentialData, createProjectData) are called with when
 * initialization runs from a web page.
 */
public class JspContext
{
	// the data hooks of the parts take it without using it
}
