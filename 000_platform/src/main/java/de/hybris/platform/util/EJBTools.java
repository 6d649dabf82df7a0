package de.hybris.platform.util;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.persistence.SystemEJB;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;


/**
 * Helpers of the persistence layer.
 */
public final class EJBTools
{
	private EJBTools()
	{
		// static access only
	}

	/**
	 * Runs one phase of the initialization on each manager: 1 remove objects, 2 create types, 3 modify types, 4 create
	 * objects.
	 */
	public static void performInitialize(final Collection<ManagerEJB> managers, final int phase, final Map params)
	{
		for (final ManagerEJB manager : managers)
		{
			switch (phase)
			{
				case 1:
					manager.initializeRemoveObjects(params);
					break;
				case 2:
					manager.initializeCreateTypes(params);
					break;
				case 3:
					manager.initializeModifyTypes(params);
					break;
				case 4:
					manager.initializeCreateObjects(params);
					break;
				default:
					throw new IllegalArgumentException("no initialization phase " + phase);
			}
		}
	}

	/**
	 * @return the beans of a finder's result: of a PK, of each PK of a collection, null for null
	 */
	public static Object convertEntityFinderResult(final Object result, final SystemEJB systemEJB)
	{
		if (result instanceof PK)
		{
			return systemEJB.findRemoteObjectByPK((PK) result);
		}
		if (result instanceof Collection)
		{
			final List<Object> beans = new ArrayList<>();
			for (final Object pk : (Collection<?>) result)
			{
				beans.add(systemEJB.findRemoteObjectByPK((PK) pk));
			}
			return beans;
		}
		return result;
	}
}
