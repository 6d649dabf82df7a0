/*
 * Integration test that saves one user group with DN "ou=acme" and one user, then imports the same
 * LDAP-style value through two group collection translators. Each test expects a collection
 * holding exactly that group.
 */
package de.hybris.platform.ldap.impex;

import de.hybris.bootstrap.annotations.IntegrationTest;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.servicelayer.ServicelayerTransactionalTest;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collection;

import javax.annotation.Resource;

import org.assertj.core.api.Assertions;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

@IntegrationTest
public class LdapTranslatorsTest extends ServicelayerTransactionalTest
{
	@Resource
	protected ModelService modelService;

	private UserGroupModel userGroupModel1;
	private UserModel userModel;

	@Before
	public void setUp() throws Exception
	{
		// The DN "ou=acme" is what the lookup on the default "dn" column must match.
		userGroupModel1 = (UserGroupModel) modelService.create("UserGroup");
		userGroupModel1.setDN("ou=acme");
		userGroupModel1.setUid("ug1");
		modelService.save(userGroupModel1);

		userModel = (UserModel) modelService.create("User");
		userModel.setUid("u1");
		modelService.save(userModel);
	}

	@Test
	public void extractUserGroupTranslatorBaseImportTest()
	{
		// given
		final ExtractUserGroupTranslator translator = new ExtractUserGroupTranslator();

		Object object = null;
		// The user is passed as its jalo item, since importValue returns null with an error for a
		// null item.
		try
		{
			// when
			object = translator.importValue("ou=acme,dc=acme,dc=example", (Item) modelService.getSource(userModel));
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			// Any exception fails the test with its message instead of ending it as an error.
			Assert.fail(e.getMessage());
		}

		// then
		Assertions.assertThat(object).isInstanceOf(Collection.class);
		Assertions.assertThat((Collection) object).hasSize(1);

		final Object item = ((Collection) object).iterator().next();
		// Translators return jalo items, so the result is compared with the group's source item,
		// not the model.
		Assertions.assertThat(item).isEqualTo(modelService.getSource(userGroupModel1));
	}

	@Test
	public void activeDirectoryGroupCollectionTranslatorBaseImportTest()
	{
		// given
		final ActiveDirectoryGroupCollectionTranslator translator = new ActiveDirectoryGroupCollectionTranslator();

		// Same input and expectations, applied to the Active Directory translator.
		Object object = null;
		try
		{
			// when
			object = translator.importValue("ou=acme,dc=acme,dc=example", (Item) modelService.getSource(userModel));
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}

		// then
		Assertions.assertThat(object).isInstanceOf(Collection.class);
		Assertions.assertThat((Collection) object).hasSize(1);

		final Object item = ((Collection) object).iterator().next();
		Assertions.assertThat(item).isEqualTo(modelService.getSource(userGroupModel1));
	}

}
