package de.hybris.platform.personalizationintegration.segment;

/**
 * A provider of the segments of an outside source of profiles.
 */
public interface SegmentsProvider extends CxProvider
{
	// known by its id only
}
