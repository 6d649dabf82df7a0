package de.hybris.platform.importcockpit.components.mappingview.impl;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.classification.ClassificationSystemService;
import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.DesktopRemovalAwareComponent;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.importcockpit.components.contentbrowser.AbstractGroupBoxBrowserSectionComponent;
import de.hybris.platform.importcockpit.components.dialog.impl.ClassificationAttributeSelectionDlg;
import de.hybris.platform.importcockpit.components.dialog.impl.ComposedMappingConfigureDlg;
import de.hybris.platform.importcockpit.components.dialog.impl.LocalizedMappingConfigureDlg;
import de.hybris.platform.importcockpit.components.dialog.impl.LocalizedTranslatorMappingConfigureDlg;
import de.hybris.platform.importcockpit.components.mappingview.MappingLineComponent;
import de.hybris.platform.importcockpit.components.mappingview.MappingListViewComponent;
import de.hybris.platform.importcockpit.events.impl.AddAlreadyMappedEvent;
import de.hybris.platform.importcockpit.events.impl.MappingLineRemovedEvent;
import de.hybris.platform.importcockpit.events.impl.MappingLoadedEvent;
import de.hybris.platform.importcockpit.events.impl.TargetAttributeDroppedEvent;
import de.hybris.platform.importcockpit.events.impl.TargetTypeChangedEvent;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.ClassificationAttributeTranslatorMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.LocalizedClassificationAttributeTranslatorMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.LocalizedTypeMapping;
import de.hybris.platform.importcockpit.services.config.mapping.MappingLineConfiguration;
import de.hybris.platform.importcockpit.services.config.mapping.jaxb.mappingline.SpecialTranslator;
import de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService;
import de.hybris.platform.importcockpit.services.mapping.MappingLineService;
import de.hybris.platform.importcockpit.session.mapping.impl.MappingBrowserModel;
import de.hybris.platform.importcockpit.util.ImportCockpitUtils;
import de.hybris.platform.servicelayer.i18n.I18NService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Tree;
import org.zkoss.zul.Treechildren;
import org.zkoss.zul.Treecol;
import org.zkoss.zul.Treecols;
import org.zkoss.zul.Treeitem;


/**
 * The center section of the mapping view: the lines of the mapping in a tree, a {@link DefaultMappingLineComponent} row a
 * line. A source column dropped onto the tree adds a line of that column without a target; a target attribute dropped
 * onto it adds a line of that attribute (a localized one opens the dialog that chooses its languages, one that refers to
 * an item the dialog that chooses the attributes finding it, a special translator the dialog that chooses a
 * classification attribute). The tree is drawn
 * anew when a line was added or removed, the target type
 * changed or another mapping is shown, keeping the unfolded rows and the focused line; each mapped source column is marked in the source section.
 */
public class DefaultMappingListViewComponent extends AbstractGroupBoxBrowserSectionComponent implements
		MappingListViewComponent, CockpitEventAcceptor, DesktopRemovalAwareComponent
{
	private static final String[] COLUMN_LABELS =
	{ "", "importcockpit.mapping.column.source", "importcockpit.mapping.column.value", "importcockpit.mapping.column.target",
			"importcockpit.mapping.column.unique", "", "" };

	private final Set<MappingLineModel> openLines = new HashSet<MappingLineModel>();
	private MappingLineModel focusedLine;
	private MappingLineService mappingLineService;
	private Tree tree;

	public DefaultMappingListViewComponent(final BrowserSectionModel sectionModel)
	{
		super(sectionModel);
	}

	protected MappingLineService getMappingLineService()
	{
		if (mappingLineService == null)
		{
			mappingLineService = (MappingLineService) SpringUtil.getBean("mappingLineService");
		}
		return mappingLineService;
	}

	@Override
	public MappingBrowserModel getModel()
	{
		return (MappingBrowserModel) super.getModel();
	}

	@Override
	public MappingModel getMapping()
	{
		return getModel().getMapping();
	}

	/**
	 * Takes the mapping browser's events while it is drawn.
	 */
	@Override
	public boolean initialize()
	{
		getModel().addCockpitEventAcceptor(this);
		return super.initialize();
	}

	@Override
	protected AdvancedGroupbox createSectionView()
	{
		final AdvancedGroupbox groupbox = createSectionGroupBox();

		tree = new Tree();
		tree.setSclass("mappingListView");
		tree.setDroppable("dnd_dragid");
		tree.addEventListener("onDrop", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws InterruptedException
			{
				if (event instanceof DropEvent)
				{
					dropped(((DropEvent) event).getDragged());
				}
			}
		});
		final Treecols cols = new Treecols();
		for (final String label : COLUMN_LABELS)
		{
			cols.appendChild(new Treecol(label.isEmpty() ? "" : Labels.getLabel(label)));
		}
		tree.appendChild(cols);
		tree.appendChild(new Treechildren());
		groupbox.appendChild(tree);
		drawLines();
		return groupbox;
	}

	/**
	 * A source column dropped onto the tree adds a line of it without a target; a target attribute adds a line of it, a
	 * localized one opens the dialog that adds a line for each language chosen, one that refers to an item the dialog that
	 * gives it a part for each attribute chosen to find the item, a special translator the dialog that chooses the line's
	 * classification attribute.
	 */
	protected void dropped(final Component dragged) throws InterruptedException
	{
		final Object source = dragged.getAttribute("dnd_sourcecolumn_source");
		final Object attribute = dragged.getAttribute("targetDragSourceAttribute");
		final MappingLineModel line;
		if (source instanceof SourceColumnModel)
		{
			line = getMappingLineService().generateVirtualMappingLine((SourceColumnModel) source);
		}
		else if (attribute instanceof String && isSpecialTranslator(dragged.getAttribute("targetDragSourceType"), attribute))
		{
			line = chooseTranslatorLine((String) dragged.getAttribute("targetDragSourceType"), (String) attribute);
			if (line == null)
			{
				return;
			}
		}
		else if (attribute instanceof String)
		{
			final PropertyDescriptor descriptor = ImportCockpitUtils.getPropertyDescriptor((String) attribute);
			line = getMappingLineService().generateMappingLine(descriptor);
			if (line instanceof ComposedTypeMappingLine)
			{
				ComposedMappingConfigureDlg.createWindow((ComposedTypeMappingLine) line, this).doModal();
				return;
			}
			if (descriptor.isLocalized())
			{
				LocalizedMappingConfigureDlg.createWindow(
						new LocalizedTypeMapping(line.getPropDescriptorQualifier(), line.getLocale()), this).doModal();
				return;
			}
		}
		else
		{
			return;
		}
		saveOpen(null);
		if (getMapping().addEntry(line))
		{
			focusedLine = line;
			getModel().fireEvent(new TargetAttributeDroppedEvent(this));
		}
	}

	@Override
	public boolean isSpecialTranslator(final Object qualifier, final Object translator)
	{
		final MappingLineConfiguration configuration = getMapping() == null ? null
				: ((MappingLineConfigService) SpringUtil.getBean("mappingLineConfigService")).getMappingLineConfiguration(getMapping()
						.getBaseTypeModel());
		if (configuration != null)
		{
			for (final SpecialTranslator specialTranslator : configuration.getSpecialTranslators())
			{
				if (specialTranslator.getQualifier().equals(qualifier) && specialTranslator.getTranslator().equals(translator))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Opens the dialog that chooses a classification class and one of its attributes; a localized attribute then opens the
	 * dialog of its languages, which adds its lines itself.
	 */
	@Override
	public MappingLineModel chooseTranslatorLine(final String translatorQualifier, final String translator)
			throws InterruptedException
	{
		final ClassificationAttributeSelectionDlg dialog = ClassificationAttributeSelectionDlg.createWindow(null, null);
		dialog.doModal();
		if (dialog.getClassificationClass() == null || dialog.getClassificationAttribute() == null)
		{
			return null;
		}
		final ClassificationAttributeTranslatorMapping line = new ClassificationAttributeTranslatorMapping(
				dialog.getClassificationClass(), dialog.getClassificationAttribute().getCode(), translatorQualifier, translator);
		final ClassAttributeAssignmentModel assignment = ((ClassificationSystemService) SpringUtil
				.getBean("classificationSystemService")).getAttributeAssignment(dialog.getClassificationClass().getCatalogVersion(),
				dialog.getClassificationClass().getCode(), line.getAttributeCode());
		if (Boolean.TRUE.equals(assignment.getLocalized()))
		{
			// the languages dialog adds a line for each language chosen
			LocalizedTranslatorMappingConfigureDlg.createWindow(
					new LocalizedClassificationAttributeTranslatorMapping(line, ((I18NService) SpringUtil.getBean("i18nService"))
							.getCurrentLocale()), this).doModal();
			return null;
		}
		return line;
	}

	/**
	 * Draws a row for each line of the mapping (and its parts) and marks the mapped source columns.
	 */
	protected void drawLines()
	{
		final Treechildren rows = tree.getTreechildren();
		rows.getChildren().clear();
		if (getMapping() != null)
		{
			drawLines(getMapping().getEntries(), rows);
		}
	}

	private void drawLines(final List<MappingLineModel> lines, final Treechildren parent)
	{
		for (final MappingLineModel line : lines)
		{
			final Treeitem item = new Treeitem();
			parent.appendChild(item);
			final DefaultMappingLineComponent row = new DefaultMappingLineComponent();
			row.setListView(this);
			row.initialize(line, item, this);
			UITools.modifySClass(row, "focusedMappingLine", line == focusedLine);
			if (line.hasSource())
			{
				UISessionUtils.getCurrentSession().sendGlobalEvent(new AddAlreadyMappedEvent(this, line.getSource().getLabel()),
						true);
			}
			if (line.hasChildren())
			{
				final Treechildren children = new Treechildren();
				item.appendChild(children);
				drawLines(line.getChildren(), children);
				item.setOpen(openLines.contains(line) || !line.isCollapsed());
			}
		}
	}

	@Override
	public void saveOpen(final Treeitem item)
	{
		final Component root = item == null ? tree : item;
		if (root == null)
		{
			return;
		}
		if (item == null)
		{
			openLines.clear();
		}
		saveOpenStates(root.getChildren());
	}

	private void saveOpenStates(final List<?> components)
	{
		for (final Object child : components)
		{
			if (child instanceof Treeitem)
			{
				final Treeitem treeitem = (Treeitem) child;
				if (treeitem.getTreerow() instanceof MappingLineComponent)
				{
					final MappingLineModel line = ((MappingLineComponent) treeitem.getTreerow()).getModel();
					if (treeitem.isOpen())
					{
						openLines.add(line);
					}
					else
					{
						openLines.remove(line);
					}
				}
			}
			if (child instanceof Component)
			{
				saveOpenStates(((Component) child).getChildren());
			}
		}
	}

	@Override
	public void updateOpen(final MappingLineComponent line, final boolean collapsed, final Treeitem item)
	{
		final Component target = item != null ? item : ((Component) line).getParent();
		if (target instanceof Treeitem)
		{
			((Treeitem) target).setOpen(!collapsed);
		}
	}

	@Override
	public void changeFocusedMappingLine(final Event event, final MappingLineModel line)
	{
		changeFocusedMappingLine(event, line, false);
	}

	/**
	 * Marks the row of the focused line; a focused line that has a source column has it marked as mapped.
	 */
	@Override
	public void changeFocusedMappingLine(final Event event, final MappingLineModel line, final boolean removed)
	{
		focusedLine = removed ? null : line;
		for (final Object each : tree.getItems())
		{
			final Treeitem item = (Treeitem) each;
			if (item.getTreerow() instanceof MappingLineComponent)
			{
				UITools.modifySClass(item.getTreerow(), "focusedMappingLine",
						((MappingLineComponent) item.getTreerow()).getModel() == focusedLine);
			}
		}
		if (focusedLine != null && focusedLine.hasSource())
		{
			UISessionUtils.getCurrentSession().sendGlobalEvent(
					new AddAlreadyMappedEvent(this, focusedLine.getSource().getLabel()), true);
		}
	}

	/**
	 * Draws the lines anew when a line was added or removed, or another mapping is shown.
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		if (tree != null
				&& (event instanceof MappingLineRemovedEvent || event instanceof TargetAttributeDroppedEvent
						|| event instanceof MappingLoadedEvent || event instanceof TargetTypeChangedEvent))
		{
			drawLines();
		}
	}

	@Override
	public boolean update()
	{
		if (tree == null)
		{
			return initialize();
		}
		saveOpen(null);
		drawLines();
		return true;
	}

	/**
	 * Stops taking the mapping browser's events when the view leaves the page (the main area is drawn anew).
	 */
	@Override
	public void detach()
	{
		getModel().removeCockpitEventAcceptor(this);
		super.detach();
	}

	@Override
	public void desktopRemoved(final Desktop desktop)
	{
		getModel().removeCockpitEventAcceptor(this);
	}
}
