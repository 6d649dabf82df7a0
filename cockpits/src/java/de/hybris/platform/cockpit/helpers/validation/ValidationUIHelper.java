package de.hybris.platform.cockpit.helpers.validation;

import de.hybris.platform.cockpit.services.validation.pojos.CockpitValidationDescriptor;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;


/**
 * Helps the editors that show validation messages: orders the messages and tells whether the user may store despite
 * them.
 */
public class ValidationUIHelper
{
	/** the message level of a warning (as a wizard's {@code Message}); errors are above it */
	public static final int WARNING_LEVEL = 2;

	private static final Comparator<CockpitValidationDescriptor> BY_LEVEL_AND_MESSAGE = new Comparator<CockpitValidationDescriptor>()
	{
		@Override
		public int compare(final CockpitValidationDescriptor first, final CockpitValidationDescriptor second)
		{
			final int byLevel = Integer.compare(second.getCockpitMessageLevel(), first.getCockpitMessageLevel());
			if (byLevel != 0)
			{
				return byLevel;
			}
			final int byMessage = String.valueOf(first.getValidationMessage()).compareTo(
					String.valueOf(second.getValidationMessage()));
			return byMessage != 0 ? byMessage : String.valueOf(first.getComponentId()).compareTo(
					String.valueOf(second.getComponentId()));
		}
	};

	/**
	 * @return the descriptors, the most severe first (same level: by message); null gives an empty set
	 */
	public Set<CockpitValidationDescriptor> sortCockpitValidationDescriptors(
			final Set<CockpitValidationDescriptor> descriptors)
	{
		final Set<CockpitValidationDescriptor> sorted = new TreeSet<CockpitValidationDescriptor>(BY_LEVEL_AND_MESSAGE);
		if (descriptors != null)
		{
			sorted.addAll(descriptors);
		}
		return sorted;
	}

	/**
	 * @param forcedMessages
	 *           the messages of the warnings the user chose to ignore
	 * @return true if none of the descriptors is an error and the user ignored each warning among them
	 */
	public boolean allWarningsForced(final Set<String> forcedMessages, final Set<CockpitValidationDescriptor> descriptors)
	{
		for (final CockpitValidationDescriptor descriptor : descriptors)
		{
			if (descriptor.getCockpitMessageLevel() > WARNING_LEVEL)
			{
				return false;
			}
			if (descriptor.getCockpitMessageLevel() == WARNING_LEVEL
					&& (forcedMessages == null || !forcedMessages.contains(descriptor.getValidationMessage())))
			{
				return false;
			}
		}
		return true;
	}
}
