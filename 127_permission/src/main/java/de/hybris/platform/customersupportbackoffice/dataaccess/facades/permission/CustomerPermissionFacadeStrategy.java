/*
 * Gives fixed permission answers for the type code "Customer" through the PermissionFacadeStrategy
 * interface, keeping no state, so calls may come in any order. canHandle picks this strategy;
 * every other method ignores its arguments and returns a constant. Reading, changing, creating and
 * removing single instances are allowed; removal by type code and edits to type or property
 * permissions are refused; each locale query returns an empty set.
 */
package de.hybris.platform.customersupportbackoffice.dataaccess.facades.permission;

import com.calvitro.cockpitng.dataaccess.facades.permissions.PermissionFacadeStrategy;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

/**
 * Permission strategy for Customer type
 *
 */
public class CustomerPermissionFacadeStrategy implements PermissionFacadeStrategy
{

	/**
	 * equalsIgnoreCase returns false for a null typeCode rather than throwing, and matches
	 * "customer" or "CUSTOMER" but no other type code.
	 */
	@Override
	public boolean canHandle(final String typeCode)
	{
		return "Customer".equalsIgnoreCase(typeCode);
	}

	/**
	 * The argument is never read, so null or unrelated type codes still get true here and in the
	 * methods below.
	 */
	@Override
	public boolean canReadType(final String typeCode)
	{
		return true;
	}

	@Override
	public boolean canChangeType(final String typeCode)
	{
		return true;
	}

	@Override
	public boolean canReadInstanceProperty(Object instance, final String propertyQualifier)
	{
		return true;
	}

	@Override
	public boolean canReadProperty(final String typeCode, final String propertyQualifier)
	{
		return true;
	}

	@Override
	public boolean canChangeInstanceProperty(final Object instance, final String propertyQualifier)
	{
		return true;
	}

	@Override
	public boolean canChangeProperty(final String typeCode, final String propertyQualifier)
	{
		return true;
	}

	@Override
	public boolean canCreateTypeInstance(final String typeCode)
	{
		return true;
	}

	@Override
	public boolean canRemoveInstance(final Object instance)
	{
		return true;
	}

	@Override
	public boolean canReadInstance(final Object instance)
	{
		return true;
	}

	@Override
	public boolean canChangeInstance(final Object instance)
	{
		return true;
	}

	/**
	 * Unlike canRemoveInstance, which allows removing a given object, removal asked for by type
	 * code is refused.
	 */
	@Override
	public boolean canRemoveTypeInstance(final String typeCode)
	{
		return false;
	}

	@Override
	public boolean canChangeTypePermission(final String typeCode)
	{
		return false;
	}

	@Override
	public boolean canChangePropertyPermission(final String typeCode, final String propertyQualifier)
	{
		return false;
	}

	/**
	 * Collections.emptySet is immutable, so adding to the returned set throws
	 * UnsupportedOperationException.
	 */
	@Override
	public Set<Locale> getReadableLocalesForInstance(final Object instance)
	{
		return Collections.emptySet();
	}

	@Override
	public Set<Locale> getWritableLocalesForInstance(final Object instance)
	{
		return Collections.emptySet();
	}

	@Override
	public Set<Locale> getAllReadableLocalesForCurrentUser()
	{
		return Collections.emptySet();
	}

	@Override
	public Set<Locale> getAllWritableLocalesForCurrentUser()
	{
		return Collections.emptySet();
	}
}
