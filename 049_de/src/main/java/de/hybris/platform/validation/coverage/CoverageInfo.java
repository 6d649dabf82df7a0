package de.hybris.platform.validation.coverage;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.List;

/**
 * Describes the coverage result - contains a coverage index and a list of descriptive messages.
 * 
 */
public class CoverageInfo
{
	private final double coverageIndex;
	private List<CoveragePropertyInfoMessage> propertyInfoMessages;
	/**
	 * Defaults to joining every message text with ", ", so with no messages the description is an
	 * empty string rather than null.
	 */
	private CoverageDescriptionStrategy coverageDescriptionStrategy = new AllMessagesCoverageDescriptionStrategy();

	public static class CoveragePropertyInfoMessage
	{
		private final String propertyQualifier;
		private final String message;

		public CoveragePropertyInfoMessage(final String propertyQualifier, final String message)
		{
			this.propertyQualifier = propertyQualifier;
			this.message = message;
		}

		public String getMessage()
		{
			return message;
		}

		public String getPropertyQualifier()
		{
			return propertyQualifier;
		}
	}

	/**
	 * Non-static inner class, so creating an instance needs an enclosing CoverageInfo. A message
	 * text that is null makes the Guava join throw.
	 */
	public class AllMessagesCoverageDescriptionStrategy implements CoverageDescriptionStrategy
	{
		@Override
		public String getCoverageDescription(final List<CoveragePropertyInfoMessage> propertyInfoMessages)
		{
			return Joiner.on(", ").join(Iterables.transform(propertyInfoMessages, new Function<CoveragePropertyInfoMessage, String>()
			{
				@Override
				public String apply(final CoveragePropertyInfoMessage info)
				{
					return info.getMessage();
				}
			}));
		}

	}

	/**
	 * Must not be null, because getCoverageDescription calls the strategy without a check.
	 */
	public void setCoverageDescriptionStrategy(final CoverageDescriptionStrategy coverageDescriptionStrategy)
	{
		this.coverageDescriptionStrategy = coverageDescriptionStrategy;
	}

	public CoverageInfo(final double coverageIndex)
	{
		this.coverageIndex = coverageIndex;
	}

	public double getCoverageIndex()
	{
		return coverageIndex;
	}

	public void setPropertyInfoMessages(final List<CoveragePropertyInfoMessage> propertyInfoMessages)
	{
		// The list is kept as passed, so later changes to it by the caller show up in this info.
		this.propertyInfoMessages = propertyInfoMessages;
	}

	/**
	 * Returns a list of descriptive messages which describe the properties that does not have proper values.
	 * 
	 * @return a list of descriptive messages which describe the properties that does not have proper values, an empty
	 *         list if none were set
	 */
	public List<CoveragePropertyInfoMessage> getPropertyInfoMessages()
	{
		// Falls back to the shared immutable empty list, so callers must not add to the result
		// when no list was set.
		return propertyInfoMessages != null ? propertyInfoMessages : Collections.EMPTY_LIST;
	}

	/**
	 * Returns a description based on the message list and the configured {@link CoverageDescriptionStrategy}. Returns
	 * <code>null</code> if no description could be created.
	 * 
	 * @return a description string, <code>null</code> if no description could be created.
	 */
	public String getCoverageDescription()
	{
		return coverageDescriptionStrategy.getCoverageDescription(getPropertyInfoMessages());
	}
}
