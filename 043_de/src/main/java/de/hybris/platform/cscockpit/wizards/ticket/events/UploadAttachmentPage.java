/*
 * Adds an attachment upload step to the ticket wizard: each uploaded file whose format is on the
 * configured list becomes a stored media item in a fixed catalog version and is added to the
 * page's attachments collection. createContent hands that collection to the wizard's value holder
 * for CsCustomerEvent.attachments when the holder has no value yet. It then builds a four-row list
 * with a remove button per file, plus an upload button. Both the upload and remove handlers change
 * attachments and then call the wizard's refresh. getCodeForMedia supplies each new item with a
 * code that no existing media item has.
 */
package de.hybris.platform.cscockpit.wizards.ticket.events;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.norbera.wizards.generic.AbstractNewItemWizardPage;
import de.hybris.platform.norbera.wizards.generic.AbstractNewItemsWizard;
import de.hybris.platform.norbera.wizards.ticket.TicketWizard;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.lf5.util.StreamUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.media.Media;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Fileupload;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.SimpleListModel;

public class UploadAttachmentPage extends AbstractNewItemWizardPage
{

	private static final Logger LOG = Logger.getLogger(UploadAttachmentPage.class);

	protected final static String CSS_MEDIA_UPLOAD_PAGE = "csWizardMediaUploadPage"; //$NON-NLS-1$

	protected final static String CSS_BTNGREEN = "btngreen"; //$NON-NLS-1$


	private MediaService mediaService;

	private CatalogVersionService catalogVersionService;

	/**
	 * Together with catalogId, names the catalog version each new media item is put into; both
	 * values are read again on every upload.
	 */
	private String catalogVersionName;

	private String catalogId;

	/**
	 * Media items uploaded on this page that have not been removed; the list box, the value holder
	 * and the rollback check in the upload handler all use this collection.
	 */
	private final Collection<MediaModel> attachments = new ArrayList<MediaModel>();

	private FlexibleSearchService flexibleSearchService;

	/**
	 * Comma-separated file formats; the entries are lowercased and split on commas without
	 * trimming, then compared exactly against the uploaded file's lowercased format.
	 */
	private String allowedUploadedFormats;

	protected MediaService getMediaService()
	{
		return mediaService;
	}

	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}

	protected String getCatalogVersionName()
	{
		return catalogVersionName;
	}

	@Required
	public void setCatalogVersionName(final String catalogVersionName)
	{
		this.catalogVersionName = catalogVersionName;
	}

	protected String getCatalogId()
	{
		return catalogId;
	}

	@Required
	public void setCatalogId(final String catalogId)
	{
		this.catalogId = catalogId;
	}

	protected CatalogVersionService getCatalogVersionService()
	{
		return catalogVersionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected String getAllowedUploadedFormats()
	{
		return allowedUploadedFormats;
	}

	@Required
	public void setAllowedUploadedFormats(final String allowedUploadedFormats)
	{
		this.allowedUploadedFormats = allowedUploadedFormats;
	}

	@Override
	public WizardPageController getController()
	{
		// When no page controller is configured, the wizard's default controller is used, so
		// callers always receive a controller from the wizard.
		final WizardPageController baseController = super.getController();
		if (baseController == null)
		{
			return getWizard().getDefaultController();
		}
		return baseController;
	}


	@Override
	public Component createContent(final WizardPage page, final WizardPageController controller)
	{
		final ModelService modelService = getModelService();
		final PropertyDescriptor attachmentDescriptor = getCockpitTypeService().getPropertyDescriptor("CsCustomerEvent.attachments"); //$NON-NLS-1$
		// A language code is needed only when the attachments attribute is localized; otherwise
		// the value is read with a null language.
		final String languageIso = attachmentDescriptor.isLocalized() ? UISessionUtils.getCurrentSession().getLanguageIso() : null;
		final ObjectValueContainer.ObjectValueHolder valueHolder = ((AbstractNewItemsWizard) wizard).getObjectValueContainer(attachmentDescriptor)
				.getValue(attachmentDescriptor, languageIso);

		// The page's collection is handed over only when the holder is empty, so a value that is
		// already set is left alone.
		if (valueHolder.getCurrentValue() == null)
		{
			valueHolder.setLocalValue(attachments);
		}

		final Div content = new Div();
		content.setSclass(CSS_MEDIA_UPLOAD_PAGE);

		content.appendChild(new Label(Labels.getLabel("norbera.wizard.uploadpage.attachments.label"))); //$NON-NLS-1$

		final Listbox uploadListbox = new Listbox();
		// The model is built from an array of the attachments at the time the content is created.
		uploadListbox.setModel(new SimpleListModel(attachments.toArray()));
		uploadListbox.setItemRenderer(new ListitemRenderer()
		{
			@Override
			public void render(final Listitem item, final Object data) throws Exception
			{
				// Each row shows the stored file name and MIME type, followed by a cell with a
				// remove button for that media item.
				final MediaModel media = (MediaModel) data;
				new Listcell(media.getRealFileName()).setParent(item);
				new Listcell(media.getMime()).setParent(item);
				final Button removeButton = new Button(Labels.getLabel("norbera.wizard.uploadpage.removeBtn")); //$NON-NLS-1$
				removeButton.addEventListener(Events.ON_CLICK, new EventListener()
				{
					@Override
					public void onEvent(final Event arg0) throws Exception
					{
						// The item leaves the collection only; the stored media item itself is not
						// deleted here.
						attachments.remove(media);
						((TicketWizard) getWizard()).refresh();
					}
				});
				final Listcell removeCell = new Listcell();
				removeCell.appendChild(removeButton);
				removeCell.setParent(item);
			}
		});
		uploadListbox.setRows(4);
		content.appendChild(uploadListbox);
		final Button uploadButton = new Button(Labels.getLabel("norbera.wizard.uploadpage.uploadBtn")); //$NON-NLS-1$
		uploadButton.setSclass(CSS_BTNGREEN);
		uploadButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				MediaModel mediaModel = null;
				try
				{
					// Fileupload.get returns null when nothing is uploaded, and the handler then
					// does nothing.
					final Media mediaFile = Fileupload.get();
					if (mediaFile != null && wizard instanceof AbstractNewItemsWizard)
					{
						final List<String> allowedFormats = Arrays.asList(getAllowedUploadedFormats().toLowerCase().split(","));
						// For example, with "png,pdf" configured, a file of format "PDF" is
						// accepted. A file with a null format throws here and is handled by the
						// catch block.
						if (allowedFormats.contains(mediaFile.getFormat().toLowerCase()))
						{
							mediaModel = new MediaModel();
							// The file name is passed through getCodeForMedia, so a second "a.txt"
							// is stored with the code "a0.txt".
							mediaModel.setCode(getCodeForMedia(mediaFile.getName()));
							mediaModel.setCatalogVersion(getCatalogVersionService().getCatalogVersion(getCatalogId(),
									getCatalogVersionName()));
							// The item is saved before any data is attached. If a later step
							// fails, the item still exists but is not yet in attachments, and the
							// catch block removes it.
							modelService.save(mediaModel);
							byte[] byteData = null;
							// Binary content is read either from memory or from a stream, which is
							// closed even when reading fails; text content is converted to bytes.
							if (mediaFile.isBinary())
							{
								if (mediaFile.inMemory())
								{
									byteData = mediaFile.getByteData();
								}
								else
								{
									final InputStream streamData = mediaFile.getStreamData();
									try
									{
										byteData = StreamUtils.getBytes(streamData);
									}
									finally
									{
										if (streamData != null)
										{
											streamData.close();
										}
									}
								}
							}
							else
							{
								// Text uploads are turned into bytes as UTF-8.
								byteData = mediaFile.getStringData().getBytes(StandardCharsets.UTF_8);
							}
							getMediaService().setDataForMedia(mediaModel, byteData);
							// The MIME type and original name are set after the data, and a second
							// save persists them; the list row reads these two fields.
							mediaModel.setMime(mediaFile.getContentType());
							mediaModel.setRealFileName(mediaFile.getName());
							modelService.save(mediaModel);
							// The item is added only after both saves have succeeded, which is
							// what the rollback check in the catch block relies on.
							attachments.add(mediaModel);
							((TicketWizard) getWizard()).refresh();
						}
						else
						{
							// A rejected format is logged and shown to the user with both the
							// file's format and the allowed list; nothing is stored.
							LOG.error(new StringBuilder().append("File format is not supported. Selected file format was [")
									.append(mediaFile.getFormat()).append("] while supported formats are [")
									.append(getAllowedUploadedFormats()).append("]").toString());
							Messagebox.show(Labels.getLabel("norbera.wizard.uploadpage.uploadErrorMessage", new Object[]
									{ mediaFile.getFormat(), getAllowedUploadedFormats() }), Labels
									.getLabel("norbera.wizard.uploadpage.uploadErrorMessage.title"), Messagebox.OK,
									Messagebox.ERROR);
						}

					}
				}
				catch (final Exception e)
				{
					// Any failure is logged and shown to the user; a media item not yet added to
					// the attachments is removed.
					LOG.error("Error when trying to get media: ", e);
					// An item that is already in attachments is kept, so a failure during refresh
					// does not delete a listed upload.
					if (mediaModel != null && !attachments.contains(mediaModel))
					{
						try
						{
							modelService.remove(mediaModel);
						}
						catch (final Exception removeException)
						{
							LOG.error("Error when trying to remove media: ", removeException);
						}
					}
					// The second argument is the text shown when the label key is not defined.
					Messagebox.show(Labels.getLabel("norbera.wizard.uploadpage.uploadFailedMessage", "File could not be uploaded."),
							Labels.getLabel("norbera.wizard.uploadpage.uploadErrorMessage.title"), Messagebox.OK, Messagebox.ERROR);
				}

			}
		});
		content.appendChild(uploadButton);


		return content;
	}

	/**
	 * Returns fileName unchanged when no media item has that code. Otherwise it inserts a counter
	 * before the last extension until a search finds no match: "report.pdf" gives "report0.pdf",
	 * then "report1.pdf".
	 */
	protected String getCodeForMedia(final String fileName)
	{
		String attemptedName = fileName;

		final MediaModel exampleMediaModel = new MediaModel();
		exampleMediaModel.setCode(attemptedName);
		Collection<MediaModel> medias = getFlexibleSearchService().getModelsByExample(exampleMediaModel);
		int counter = 0;
		while (medias != null && !medias.isEmpty())
		{
			// Each attempt is built from the original fileName, so counters never pile up.
			final int dotIndex = fileName.lastIndexOf('.');
			// A dot at index 0 is not treated as an extension, so ".cfg" gives ".cfg0"; names
			// without a dot get the counter appended, so "notes" gives "notes0".
			if (dotIndex > 0)
			{
				attemptedName = new StringBuilder().append(fileName.substring(0, dotIndex)).append(counter).append(".")
						.append(fileName.substring(dotIndex + 1)).toString();
			}
			else
			{
				attemptedName = new StringBuilder().append(fileName).append(counter).toString();
			}
			exampleMediaModel.setCode(attemptedName);
			medias = getFlexibleSearchService().getModelsByExample(exampleMediaModel);
			++counter;
		}
		return attemptedName;
	}
}
