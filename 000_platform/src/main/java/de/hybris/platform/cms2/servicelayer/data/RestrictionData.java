package de.hybris.platform.cms2.servicelayer.data;

/**
 * What a page is rendered for, handed to the restriction evaluators; the evaluators of the build read the session.
 */
public class RestrictionData
{
}
