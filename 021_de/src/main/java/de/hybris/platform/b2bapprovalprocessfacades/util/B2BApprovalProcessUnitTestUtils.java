package de.hybris.platform.b2bapprovalprocessfacades.util;

import de.hybris.platform.b2bapprovalprocessfacades.company.data.B2BPermissionData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.beanutils.BeanPropertyValueEqualsPredicate;
import org.apache.commons.collections.CollectionUtils;

public final class B2BApprovalProcessUnitTestUtils
{

	/**
	 * Method to get the selected permissions in the B2B unit.
	 * 
	 * @param results
	 * @return {@link List<B2BPermissionData>}
	 */
	public static List<B2BPermissionData> getSelectedPermissions(final List<B2BPermissionData> results)
	{
		// Builds a new list in input order and leaves the input list unchanged. A null list or a
		// null element throws NullPointerException.
		final List<B2BPermissionData> permissions = new ArrayList<B2BPermissionData>();

		for (final B2BPermissionData b2bPermissionData : results)
		{
			if (b2bPermissionData.isSelected())
			{
				permissions.add(b2bPermissionData);
			}
		}

		return permissions;
	}


	/**
	 * Method to check if permission is included in collection.
	 * 
	 * @param permissions
	 * @param permissionCode
	 * @return true if a permission with the given code is in the collection.
	 */
	public static boolean isPermissionIncluded(final Collection<B2BPermissionData> permissions, final String permissionCode)
	{
		// Compares each element's "code" bean property by reflection. A null collection makes find
		// return null, so the method returns false.
		if (CollectionUtils.find(permissions, new BeanPropertyValueEqualsPredicate("code", permissionCode)) != null)
		{
			return true;
		}
		return false;
	}
}
