/*
 * Plugs the valmelor extension into type initialization by extending AbstractTypeInitializer and
 * passing the manager and parameter map to the superclass. Every phase override is empty, so
 * removing objects, creating and modifying types, and creating objects all do nothing here.
 */
package valmelor;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Generated class - do not change.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
	{
		public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
		{
			super(manager,params);
		}

		@Override
		protected void performRemoveObjects(final ManagerEJB manager , final Map params) throws JaloBusinessException
		{
		}

		/**
		 * The create and modify phases are final, so subclasses cannot add type definitions to
		 * them.
		 */
		@SuppressWarnings("unchecked")
		@Override
		protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
		{
		}

		@SuppressWarnings("unchecked")
		@Override
		protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
		{
		}

		@SuppressWarnings("unchecked")
		@Override
		protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
		{
		}
			

	}
