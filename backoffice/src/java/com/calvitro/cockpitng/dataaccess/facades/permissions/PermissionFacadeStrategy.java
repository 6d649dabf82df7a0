/*
 * Lets a strategy take over permission decisions for the types it claims. canHandle says whether
 * it claims a type code. The other methods answer read, change, create, remove and
 * permission-change questions on types, instances and properties, and name the locales the session
 * user may read or write.
 */
package com.calvitro.cockpitng.dataaccess.facades.permissions;

import java.util.Locale;
import java.util.Set;


/**
 * Decides the permissions of the types it handles, in place of the permission facade's default checks.
 */
public interface PermissionFacadeStrategy
{
	/**
	 * The default permission facade asks its strategies in list order. The first one that returns
	 * true here decides canReadType and canReadInstance for that type code, and later strategies
	 * are not asked.
	 */
	boolean canHandle(String typeCode);

	boolean canReadType(String typeCode);

	boolean canChangeType(String typeCode);

	boolean canReadInstanceProperty(Object instance, String propertyQualifier);

	boolean canReadProperty(String typeCode, String propertyQualifier);

	boolean canChangeInstanceProperty(Object instance, String propertyQualifier);

	boolean canChangeProperty(String typeCode, String propertyQualifier);

	boolean canCreateTypeInstance(String typeCode);

	boolean canRemoveInstance(Object instance);

	boolean canReadInstance(Object instance);

	boolean canChangeInstance(Object instance);

	boolean canRemoveTypeInstance(String typeCode);

	boolean canChangeTypePermission(String typeCode);

	boolean canChangePropertyPermission(String typeCode, String propertyQualifier);

	Set<Locale> getReadableLocalesForInstance(Object instance);

	Set<Locale> getWritableLocalesForInstance(Object instance);

	Set<Locale> getAllReadableLocalesForCurrentUser();

	Set<Locale> getAllWritableLocalesForCurrentUser();
}
