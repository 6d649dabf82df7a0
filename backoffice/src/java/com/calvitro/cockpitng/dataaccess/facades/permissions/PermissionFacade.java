package com.calvitro.cockpitng.dataaccess.facades.permissions;

/**
 * The permissions of the session user on the objects the back office shows.
 */
public interface PermissionFacade
{
	boolean canReadType(String typeCode);

	boolean canReadInstance(Object instance);

	/**
	 * @return whether the user may read the property of the instance: as he may read the instance
	 */
	boolean canReadInstanceProperty(Object instance, String qualifier);
}
