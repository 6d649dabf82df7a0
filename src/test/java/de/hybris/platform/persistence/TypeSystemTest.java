/*
 * Checks the type system and extension order on a running tenant, without a test transaction. It
 * reads the Product type's super type, attributes and assignability. It also reads the
 * CreditCardType enumeration's value order and checks lookup by a code in different case. The last
 * test checks that extensions are listed after the ones they require. It then overrides one
 * requires entry in the shared configuration, rebuilds the extension list, and checks which
 * extensions are left out, restoring the entry in a finally block.
 */
package de.hybris.platform.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.extension.ExtensionEJB;
import de.hybris.platform.persistence.extension.ExtensionManagerEJB;
import de.hybris.platform.testframework.HybrisJUnit4Test;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;


public class TypeSystemTest extends HybrisJUnit4Test
{
	@Test
	public void productTypeHasItsAttributesAndSuperType() throws Exception
	{
		final ComposedType product = TypeManager.getInstance().getComposedType("Product");
		assertEquals("GenericItem", product.getSuperType().getCode());
		final List<String> qualifiers = new ArrayList<>();
		for (final AttributeDescriptor descriptor : product.getAttributeDescriptors())
		{
			qualifiers.add(descriptor.getQualifier());
		}
		// containsAll allows Product to have more attributes than these five; on failure, the list
		// is printed.
		assertTrue(qualifiers.toString(), qualifiers.containsAll(List.of("code", "name", "unit", "pk", "creationtime")));
		// The qualifier is given as NAME in upper case, and the test expects the descriptor for
		// the localized name to be found.
		assertTrue(product.getAttributeDescriptor("NAME").isLocalized());
		assertFalse(product.getAttributeDescriptor("code").isLocalized());
		// A type is assignable from itself, but not from its super type GenericItem.
		assertTrue(product.isAssignableFrom(TypeManager.getInstance().getComposedType("Product")));
		assertFalse(product.isAssignableFrom(TypeManager.getInstance().getComposedType("GenericItem")));
	}

	@Test
	public void enumerationHasItsValuesInOrder() throws Exception
	{
		final List<String> codes = new ArrayList<>();
		for (final EnumerationValue value : EnumerationManager.getInstance().getEnumerationType("CreditCardType").getValues())
		{
			codes.add(value.getCode());
		}
		// payment redeclares the type: its values come first, the older ones follow in no fixed order
		assertEquals(List.of("maestro", "switch", "mastercard_eurocard"), codes.subList(0, 3));
		assertEquals(Set.of("amex", "visa", "master", "diners"), new HashSet<>(codes.subList(3, codes.size())));
		// The code VISA, given in upper case, is expected to resolve to the value whose code is
		// visa.
		assertEquals("visa", EnumerationManager.getInstance().getEnumerationValue("CreditCardType", "VISA").getCode());
	}

	@Test
	public void extensionsComeAfterThoseTheyRequireAndThoseThatRequireAMissingOneAreLeftOut()
	{
		final List<String> names = new ArrayList<>();
		for (final ExtensionEJB extension : Registry.getCurrentTenant().getSystemEJB().getExtensionManager().getExtensions())
		{
			// A missing requires entry defaults to the empty string, and splitting it gives one
			// empty element, which the assertion accepts.
			for (final String required : Config.getString(ExtensionManagerEJB.REQUIRES_PREFIX + extension.getName(), "").split(","))
			{
				// Every required name, with spaces trimmed, must already have been listed before
				// this extension.
				assertTrue(extension.getName() + " after " + required, required.isEmpty() || names.contains(required.trim()));
			}
			names.add(extension.getName());
		}
		assertTrue(names.contains("jaltevio"));
		assertFalse(names.contains("core"));

		// voucher is made to require an extension that does not exist. A new ExtensionManagerEJB
		// built afterwards should then leave voucher out, and also leave out jaltevio.
		Config.setParameter(ExtensionManagerEJB.REQUIRES_PREFIX + "voucher", "catalog,nosuchextension");
		try
		{
			final List<String> left = new ArrayList<>();
			for (final ExtensionEJB extension : new ExtensionManagerEJB(Registry.getCurrentTenant()).getExtensions())
			{
				left.add(extension.getName());
			}
			assertFalse(left.contains("voucher"));
			assertFalse(left.contains("jaltevio"));
			assertTrue(left.contains("catalog"));
		}
		finally
		{
			// Config is shared with other tests, so voucher's requires entry is set back to
			// catalog even when an assertion fails.
			Config.setParameter(ExtensionManagerEJB.REQUIRES_PREFIX + "voucher", "catalog");
		}
	}
}
