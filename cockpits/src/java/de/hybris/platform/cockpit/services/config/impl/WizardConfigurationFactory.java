package de.hybris.platform.cockpit.services.config.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The parts that a wizard's configuration ({@link de.hybris.platform.cockpit.services.config.WizardConfiguration}) is
 * built of.
 */
public final class WizardConfigurationFactory
{
	private WizardConfigurationFactory()
	{
		// holds the configuration parts only
	}

	/**
	 * A group of properties that a wizard page shows together, in their configured order.
	 */
	public static class WizardGroupConfiguration
	{
		private String qualifier;
		private String label;
		private List<String> properties = new ArrayList<String>();

		public String getQualifier()
		{
			return qualifier;
		}

		public void setQualifier(final String qualifier)
		{
			this.qualifier = qualifier;
		}

		/**
		 * @return the label key of the group's title
		 */
		public String getLabel()
		{
			return label;
		}

		public void setLabel(final String label)
		{
			this.label = label;
		}

		/**
		 * @return the qualifiers of the group's properties
		 */
		public List<String> getProperties()
		{
			return Collections.unmodifiableList(properties);
		}

		public void setProperties(final List<String> properties)
		{
			this.properties = new ArrayList<String>(properties);
		}
	}
}
