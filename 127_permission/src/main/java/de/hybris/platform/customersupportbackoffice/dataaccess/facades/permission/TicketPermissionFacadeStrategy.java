/*
 * Gives fixed permission answers for the type code "CsTicket" through the PermissionFacadeStrategy
 * interface, with the same constants as the Customer strategy and no state. canHandle decides
 * whether this strategy applies, and the other methods return the same value whatever they are
 * passed. Instance and property reads, edits, creation and removal are allowed; type-level removal
 * and permission edits are refused; locale queries are empty.
 */
package de.hybris.platform.customersupportbackoffice.dataaccess.facades.permission;

import com.calvitro.cockpitng.dataaccess.facades.permissions.PermissionFacadeStrategy;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

/**
 * Permission strategy for Ticket type
 *
 */
public class TicketPermissionFacadeStrategy implements PermissionFacadeStrategy
{

	/**
	 * The case-insensitive match accepts "csticket" as well; a null typeCode yields false without
	 * an exception.
	 */
	@Override
	public boolean canHandle(final String typeCode)
	{
		return "CsTicket".equalsIgnoreCase(typeCode);
	}

	/**
	 * Constant true even for a null typeCode, because the parameter is not consulted.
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
	 * Refuses removal by type code, although canRemoveInstance allows removing single tickets.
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
	 * Returns the shared immutable empty set, so callers cannot add locales to it.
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
