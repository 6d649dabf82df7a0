/*
 * Renders a div with a name box for saving a mapping that belongs to the browser model's import
 * cron job. The constructor adds a label and a textbox, then update prefills the box. updateModel
 * passes the mapping, the typed name, the job and the saveAs flag to the mapping service, then
 * clears the browser model's new-mapping flag. The service is either injected or looked up from
 * the Spring bean importCockpitMappingService on first use.
 */
package de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl;

import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.importcockpit.components.contentbrowser.mapping.SaveMappingComponent;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.services.mapping.ImportCockpitMappingService;
import de.hybris.platform.importcockpit.session.mapping.impl.MappingBrowserModel;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Textbox;

public class DefaultSaveMappingComponent extends Div implements SaveMappingComponent
{
	private ImportCockpitMappingService mappingService;


	protected ImportCockpitMappingService getMappingService()
	{
		if (mappingService == null)
		{
			// Looked up lazily when no setter injection happened, then kept for later calls.
			mappingService = (ImportCockpitMappingService) SpringUtil.getBean("importCockpitMappingService");
		}
		return mappingService;
	}

	@Required
	public void setMappingService(final ImportCockpitMappingService mappingService)
	{
		this.mappingService = mappingService;
	}

	private final MappingModel mapping;
	private final transient Textbox mappingNameBox;
	private final MappingBrowserModel browserModel;
	private final boolean saveAs;

	public DefaultSaveMappingComponent(final MappingModel mapping, final MappingBrowserModel browserModel)
	{
		this(mapping, browserModel, false);
	}

	public DefaultSaveMappingComponent(final MappingModel mapping, final MappingBrowserModel browserModel, final boolean saveAs)
	{
		this.mapping = mapping;
		this.browserModel = browserModel;
		this.saveAs = saveAs;

		UITools.modifySClass(this, "mappingSaveComponent", true);

		final Label mappingNameLabel = new Label(Labels.getLabel("importcockpit.mapping.savemapping.name.label"));
		mappingNameLabel.setParent(this);

		// This initial value is always replaced by the update call at the end of the constructor.
		// getProcess works here only because browserModel was assigned above.
		this.mappingNameBox = new Textbox(new StringBuilder(String.valueOf(getProcess().getCode())).append("-MappingModel")
				.toString());
		getMappingNameBox().setParent(this);
		UITools.modifySClass(getMappingNameBox(), "mappingSaveComponentTextbox", true);

		update();
	}

	private void update()
	{
		// The name is chosen in this order: an existing mapping code, then the job code plus
		// "_Mapping", then "Unnamed_Mapping". For example, job IMP1 with no mapping gives
		// IMP1_Mapping.
		String mappingName = "";
		if ((getProcess().getMapping() != null) && (getProcess().getMapping().getCode() != null))
		{
			mappingName = getProcess().getMapping().getCode();
		}

		if (StringUtils.isNotBlank(mappingName))
		{
			getMappingNameBox().setValue(mappingName);
		}
		else
		{
			getMappingNameBox().setValue(
					getProcess().getCode() == null ? "Unnamed_Mapping"
							: new StringBuilder(String.valueOf(getProcess().getCode())).append("_Mapping").toString());
		}

	}

	@Override
	public void updateModel()
	{
		// The service is called before the flag is cleared. If it throws, the browser model keeps
		// treating the mapping as new.
		getMappingService().validateAndSaveMapping(getMapping(), getMappingNameBox().getText(), getProcess(), isSaveAs());
		getBrowserModel().setNewMapping(false);
	}

	protected ImportCockpitCronJobModel getProcess()
	{
		return getBrowserModel().getImportCockpitCronJob();
	}

	protected MappingBrowserModel getBrowserModel()
	{
		return browserModel;
	}

	protected Textbox getMappingNameBox()
	{
		return mappingNameBox;
	}

	protected MappingModel getMapping()
	{
		return mapping;
	}

	protected boolean isSaveAs()
	{
		return saveAs;
	}

}
