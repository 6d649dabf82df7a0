/*
 * Builds an editor panel with a toolbar of upload, download and generate buttons that move BPMN
 * content in and out of a dynamic process definition. An upload shows the file's name and size,
 * converts its BPMN text into process content through the BPMN service and writes both onto the
 * definition. Generate rebuilds the BPMN from the stored process content. Download streams the
 * stored BPMN as an XML file named after the definition code, or BPMN rebuilt on the fly when none
 * is stored. Upload and generate write the changed definition back to the widget model under
 * currentObject.
 */
package de.hybris.platform.bpmnbackoffice.renderer;

import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.CustomPanel;
import com.calvitro.cockpitng.core.util.Validate;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.common.AbstractWidgetComponentRenderer;

import de.hybris.platform.processengine.model.DynamicProcessDefinitionModel;
import de.hybris.platform.processengine.transformer.bpmnhybris.data.BpmnProcessData;
import de.hybris.platform.processengine.transformer.bpmnhybris.service.BpmnService;
import de.hybris.platform.processengine.transformer.exception.BpmnProcessConversionException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.MimeTypeUtils;
import org.zkoss.util.media.Media;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.Text;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.UploadEvent;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Filedownload;
import org.zkoss.zul.Hlayout;
import org.zkoss.zul.Vlayout;

/**
 * Renders a panel for uploading, downloading and generating the BPMN content of a dynamic process definition.
 *
 */
public class UploadDownloadPanelRenderer extends AbstractWidgetComponentRenderer<Component, CustomPanel, Object>
{
	private static final Logger LOG = LoggerFactory.getLogger(UploadDownloadPanelRenderer.class);
	private static final String TOOLBAR_CNT_SCLASS = "yw-import-wizard-toolbar";
	private static final String TOOLBAR_DOWNLOAD_SCLASS = "yw-export-btn";
	private static final String TOOLBAR_IMPORT_SCLASS = "yw-import-btn";
	private static final String BPMN2_EXTENSION = "bpmn2";

	/**
	 * Used by the upload, generate and download-fallback paths; a download with stored BPMN does
	 * not need it.
	 */
	@Autowired
	private BpmnService bpmnService;

	@Override
	public void render(final Component parent, final CustomPanel configuration, final Object currentObject, //NOSONAR
			final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
	{
		final Div mainCnt = new Div();
		mainCnt.setParent(parent);

		final Vlayout vlayout = new Vlayout();
		vlayout.setParent(mainCnt);

		generateToolbar(vlayout, widgetInstanceManager, currentObject);
	}

	protected void generateToolbar(final Component parent, final WidgetInstanceManager widgetInstanceManager,
			final Object currentObject)
	{
		final Hlayout toolbar = new Hlayout();
		toolbar.setParent(parent);
		toolbar.setSclass(TOOLBAR_CNT_SCLASS);

		// Holds the uploaded file's details; it sits under the toolbar's parent rather than inside
		// the toolbar, and the upload handler replaces its children on each upload.
		final Div uploadedFileDetails = new Div();
		uploadedFileDetails.setParent(parent);

		toolbar.appendChild(createUploadButton(uploadedFileDetails, widgetInstanceManager, currentObject));
		toolbar.appendChild(createDownloadButton(currentObject));
		toolbar.appendChild(createGenerateButton(currentObject, widgetInstanceManager));
	}

	/**
	 * Both the size display and the conversion read their bytes through this method, so they see
	 * the same data.
	 */
	protected byte[] getUploadedMediaByteData(final Media uploadedMedia)
	{
		// Binary media return their raw bytes. Text media are encoded as UTF-8.
		return uploadedMedia.isBinary() ? uploadedMedia.getByteData() : uploadedMedia.getStringData().getBytes(StandardCharsets.UTF_8);
	}

	protected void handleUploadEvent(final Component parent, final UploadEvent event,
			final WidgetInstanceManager widgetInstanceManager, final Object object)
	{
		final Media uploadedMedia = event.getMedia();
		showUploadedFileDetails(parent, uploadedMedia, widgetInstanceManager, object);
	}

	protected void buttonsCleanState(final Button uploadButton)
	{
		uploadButton.setDisabled(false);
	}

	protected void showUploadedFileDetails(final Component parent, final Media uploadedMedia,
			final WidgetInstanceManager widgetInstanceManager, final Object object) //NOSONAR
	{
		Validate.notNull("All parameters are mandatory", parent, uploadedMedia);
		final String filename = uploadedMedia.getName();
		// The size comes from the full byte array; for example, 2048 bytes gives "2 KB", because
		// FileUtils rounds down to whole units.
		final String size = FileUtils.byteCountToDisplaySize(getUploadedMediaByteData(uploadedMedia).length);
		// Removing the old children leaves only the most recent upload's details visible.
		parent.getChildren().clear();

		String fileDetails = StringUtils.EMPTY;
		// A blank name leaves the text node empty; otherwise the text is the label, ": " and the
		// name, and the size is appended only after a name, e.g. " (2 KB)".
		if (StringUtils.isNotBlank(filename.trim()))
		{
			fileDetails = new StringBuilder(String.valueOf(Labels.getLabel("uploaded.media.size.label"))).append(": ")
					.append(filename).toString();
			if (StringUtils.isNotBlank(size.trim()))
			{
				fileDetails = String.format("%s (%s)", fileDetails, size);
			}
		}
		final Text fileDetailsText = new Text(fileDetails);
		fileDetailsText.setParent(parent);

		// Conversion runs right after the details are shown, on the object this panel was rendered
		// for.
		bpmn2ProcessConversion(uploadedMedia, widgetInstanceManager, (DynamicProcessDefinitionModel) object);
	}

	/**
	 * Decodes the upload as UTF-8, the charset that text media are encoded with above, and asks
	 * the BPMN service for process content. Only non-blank content replaces both the BPMN and the
	 * content of the definition; otherwise the definition stays as it was. A null media does
	 * nothing.
	 */
	public void bpmn2ProcessConversion(final Media uploadedMedia, final WidgetInstanceManager widgetInstanceManager,
			final DynamicProcessDefinitionModel dynamiProcessDefinition)
	{
		try
		{
			if (uploadedMedia != null)
			{
				final byte[] byteData = getUploadedMediaByteData(uploadedMedia);
				final BpmnProcessData bpmnProcessData = bpmnService.convertBpmnToProcess(new String(byteData, Charset.forName("UTF-8")));
				final String convertedProcess = bpmnProcessData.getProcessContent();
				if (StringUtils.isNotBlank(convertedProcess))
				{
					dynamiProcessDefinition.setBpmn(bpmnProcessData.getBpmnContent());
					dynamiProcessDefinition.setContent(convertedProcess);
					// Writing the object back under currentObject passes the change on to the
					// widget model.
					widgetInstanceManager.getModel().setValue("currentObject", dynamiProcessDefinition);
				}
			}
		}
		catch (final BpmnProcessConversionException e)
		{
			// A failed conversion is only logged; the definition and the model keep their earlier
			// values.
			LOG.error("Could not convert to process:" + e);
		}

	}

	protected Button createUploadButton(final Component parent, final WidgetInstanceManager widgetInstanceManager,
			final Object currentObject)
	{
		final Button uploadButton = new Button(Labels.getLabel("upload.button.label"));
		// In ZK a negative maxsize removes the upload size limit.
		uploadButton.setUpload("true,maxsize=-1");
		uploadButton.setSclass(TOOLBAR_IMPORT_SCLASS);
		uploadButton.addEventListener(Events.ON_UPLOAD,
				event -> handleUploadEvent(parent, (UploadEvent) event, widgetInstanceManager, currentObject));
		buttonsCleanState(uploadButton);
		return uploadButton;
	}

	protected Button createGenerateButton(final Object currentObject, final WidgetInstanceManager widgetInstanceManager)
	{
		// Shares the download button's style class, and its label is fixed text rather than a
		// localized label.
		final Button generateBtn = new Button("Generate");
		generateBtn.setSclass(TOOLBAR_DOWNLOAD_SCLASS);

		generateBtn.addEventListener(Events.ON_CLICK, event -> {
			// A click on any other kind of object does nothing.
			if (!(currentObject instanceof DynamicProcessDefinitionModel))

				return;

			final DynamicProcessDefinitionModel dynamicProcessDefinitionModel = (DynamicProcessDefinitionModel) currentObject;
			// Regenerates the BPMN from the process content and stores it on the definition,
			// leaving the content itself untouched.
			final BpmnProcessData bpmnProcessData = bpmnService.convertProcessToBpmn(dynamicProcessDefinitionModel.getContent());
			dynamicProcessDefinitionModel.setBpmn(bpmnProcessData.getBpmnContent());
			widgetInstanceManager.getModel().setValue("currentObject", dynamicProcessDefinitionModel);
		});
		return generateBtn;
	}

	protected Button createDownloadButton(final Object currentObject)
	{
		final Button downloadBtn = new Button(Labels.getLabel("download.button.label"));
		downloadBtn.setSclass(TOOLBAR_DOWNLOAD_SCLASS);
		downloadBtn.addEventListener(Events.ON_CLICK, event -> {
			if (!(currentObject instanceof DynamicProcessDefinitionModel))
			{
				return;
			}
			final DynamicProcessDefinitionModel dynamicProcessDefinitionModel = (DynamicProcessDefinitionModel) currentObject;
			final String bpmnContent = dynamicProcessDefinitionModel.getBpmn();
			final String code = dynamicProcessDefinitionModel.getCode();

			InputStream streamFromMedia = null;
			// Stored BPMN is preferred; a definition with code "order" downloads as "order.bpmn2"
			// with the MIME type application/xml.
			if (StringUtils.isNotBlank(bpmnContent))
			{
				streamFromMedia = new ByteArrayInputStream(bpmnContent.getBytes(StandardCharsets.UTF_8));
				Filedownload.save(streamFromMedia, MimeTypeUtils.APPLICATION_XML.toString(),
						String.format("%s.%s", code, BPMN2_EXTENSION));
			}
			else
			{
				// When the stored BPMN is blank, the download falls back to generating it from the
				// process content.
				downloadBpmnContent(dynamicProcessDefinitionModel);
			}
		});
		return downloadBtn;
	}

	/**
	 * Unlike the generate button, this path only downloads the BPMN it produces and never stores
	 * it on the definition.
	 */
	protected void downloadBpmnContent(final DynamicProcessDefinitionModel dynamicProcessDefinitionModel)
	{
		final BpmnProcessData bpmnProcessData = bpmnService.convertProcessToBpmn(dynamicProcessDefinitionModel.getContent());
		final InputStream streamFromMedia = new ByteArrayInputStream(
				bpmnProcessData.getBpmnContent().getBytes(StandardCharsets.UTF_8));
		Filedownload.save(streamFromMedia, MimeTypeUtils.APPLICATION_XML.toString(),
				String.format("%s.%s", dynamicProcessDefinitionModel.getCode(), BPMN2_EXTENSION));
	}
}
