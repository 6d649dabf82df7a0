/*
 * Loads the cockpit Spring XML files as a child context of the platform's. ZK's current session is
 * replaced with a proxy that answers only getAttribute, serving the context's UISession bean, so
 * UISessionUtils.getCurrentSession returns that bean. The test reads the schema editor's
 * configuration from that session, redraws only its custom section through EditorArea, and builds
 * the hyend2exportWizard bean on a wizard context holding the schema. tearDown clears the current
 * session and closes the context.
 */
package de.hybris.platform.hyend2.ui.customgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.EditorConfiguration;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.config.EditorSectionConfiguration;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;
import de.hybris.platform.cockpit.services.config.impl.DefaultEditorConfiguration;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.EditorArea;
import de.hybris.platform.cockpit.session.impl.UISessionImpl;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultWizardContext;
import de.hybris.platform.core.Registry;
import de.hybris.platform.hyend2.AbstractHyend2ExportTest;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.sys.SessionsCtrl;
import org.zkoss.zul.Button;


/**
 * The hyend2 index schema's editor as the cockpits' Spring XML configures it (the cockpit web application's context
 * over the tenant's):
 * its configured rows, then the custom section that the editor area draws with the Export button; the wizard that the
 * button opens (bean hyend2exportWizard) takes the schema and its languages from the context the button hands it.
 */
public class ExportCustomGroupTest extends AbstractHyend2ExportTest
{
	private ClassPathXmlApplicationContext cockpitContext;

	public ExportCustomGroupTest()
	{
		super("hyend2group", 18540);
	}

	@Before
	public void setUpCockpitSession()
	{
		// The classpath*: pattern collects matching files from every classpath root. The platform
		// context is the parent, so its beans resolve too.
		cockpitContext = new ClassPathXmlApplicationContext(new String[]
		{ "classpath*:cockpit/*-spring.xml" }, Registry.getApplicationContext());
		final Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put(UISessionUtils.UI_SESSION_ATTRIBUTE, cockpitContext.getBean("UISession", UISession.class));
		// Any Session method other than getAttribute throws, so code under test that needs more of
		// the session fails at once.
		SessionsCtrl.setCurrent((Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Session.class }, (proxy, method, args) -> {
			if ("getAttribute".equals(method.getName()))
			{
				return attributes.get(args[0]);
			}
			throw new UnsupportedOperationException(method.getName());
		}));
	}

	@After
	public void tearDown()
	{
		// Cleared so that later tests do not see this proxy as the current ZK session.
		SessionsCtrl.setCurrent((Session) null);
		// cockpitContext is still null if setUp failed while building it.
		if (cockpitContext != null)
		{
			cockpitContext.close();
		}
	}

	@Test
	public void schemaEditorHasItsRowsAndTheExportSectionWhoseWizardOpensOnTheSchema()
	{
		final Hyend2IndexSchemaModel schema = schema("SELECT {pk} FROM {Product} WHERE {catalogVersion} IN (?hyend2cvs)");
		final UISessionImpl session = (UISessionImpl) UISessionUtils.getCurrentSession();
		final TypedObject item = session.getTypeService().wrapItem(schema);
		// The configuration for the Hyend2IndexSchema template under the editor area's
		// configuration code.
		final EditorConfiguration configuration = session.getUiConfigurationService().getComponentConfiguration(
				session.getTypeService().getObjectTemplate("Hyend2IndexSchema"), EditorArea.EDITOR_AREA_CONFIGURATION,
				EditorConfiguration.class);
		final List<String> qualifiers = new ArrayList<String>();
		// Collects the qualifiers of the first section's rows in order; the assertion fixes both
		// their set and their order.
		for (final EditorRowConfiguration row : configuration.getSections().get(0).getSectionRows())
		{
			qualifiers.add(row.getPropertyDescriptor().getQualifier());
		}
		assertEquals(List.of("Hyend2IndexSchema.name", "Hyend2IndexSchema.active", "Hyend2IndexSchema.casConfiguration",
				"Hyend2IndexSchema.catalogVersions"), qualifiers);
		final EditorSectionConfiguration exportSection = configuration.getSections().get(1);
		assertTrue(exportSection instanceof ExportCustomGroup);

		// the editor area draws the custom section (the rows' editors need a ZK execution: only the section here)
		final DefaultEditorConfiguration sectionOnly = new DefaultEditorConfiguration();
		sectionOnly.setSections(Collections.singletonList(exportSection));
		// With this service, createEditorGrid receives sectionOnly whatever template or code it
		// asks for. The cast holds only for a class that DefaultEditorConfiguration is assignable
		// to.
		session.setUiConfigurationService(new UIConfigurationService()
		{
			@Override
			public <T> T getComponentConfiguration(final ObjectTemplate objectTemplate, final String code,
					final Class<T> configurationClass)
			{
				return configurationClass.cast(sectionOnly);
			}
		});
		// The grid has one row, the custom section's.
		final List<Component> rows = EditorArea.createEditorGrid(item).getFirstChild().getChildren();
		assertEquals(1, rows.size());
		// The Export button sits three first-child levels inside the row.
		final Button export = (Button) rows.get(0).getFirstChild().getFirstChild().getFirstChild();
		assertEquals("Export", export.getLabel());
		assertTrue(export.isListenerAvailable("onClick", true));

		// Takes the wizard from the cockpit context, as the Export button would; the context
		// attribute indexSchema is what it reads the schema from.
		final ExportWizard wizard = cockpitContext.getBean("hyend2exportWizard", ExportWizard.class);
		final DefaultWizardContext context = new DefaultWizardContext();
		context.setAttribute("indexSchema", schema);
		wizard.setWizardContext(context);
		assertEquals(schema, wizard.getSchemaConfiguration().getObject());
		// english comes from the base class and must be the first export language.
		assertEquals(english, wizard.getExportLanguages().get(0).getObject());
		final List<String> pageIds = new ArrayList<String>();
		for (final WizardPage page : wizard.getPages())
		{
			pageIds.add(page.getId());
		}
		assertEquals(List.of("basicConfigurationPage", "itemListPage", "summaryPage", "resultPage"), pageIds);
	}
}
