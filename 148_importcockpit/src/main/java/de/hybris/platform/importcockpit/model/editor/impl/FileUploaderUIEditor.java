/*
 * Shows an import media's real file name in a read-only text box next to an upload button, and
 * stores each uploaded file as the content of an ImportCockpitInputMediaModel. The click handler
 * reuses the media held as the editor value or creates a new one, saves it first if it is new,
 * then passes the upload to setStreamForMedia, which turns it into an input stream for the media
 * service. The handler and setStreamForMedia share inputMediaModel, so it must point at the target
 * media before the stream is written.
 */
package de.hybris.platform.importcockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.editor.impl.AbstractUIEditor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.Registry;
import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.CSVConstants;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.util.media.Media;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Fileupload;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;

public class FileUploaderUIEditor extends AbstractUIEditor
{

	private static final Logger LOG = Logger.getLogger(FileUploaderUIEditor.class);
	/**
	 * Media the next upload writes into. It is set from the initial value only when that value is
	 * wrapped in a TypedObject, and it is reset on every upload click.
	 */
	private ImportCockpitInputMediaModel inputMediaModel;
	private final ModelService modelService;

	public FileUploaderUIEditor()
	{
		// Taken once from the current cockpit session and reused by every upload.
		this.modelService = UISessionUtils.getCurrentSession().getModelService();
	}

	protected MediaService getMediaService()
	{
		// Looked up from the application context by bean name on each call rather than held in a
		// field.
		return (MediaService) Registry.getApplicationContext().getBean("mediaService");
	}

	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map parameters, final EditorListener listener)
	{

		final Div panel = new Div();
		final Textbox editorView = new Textbox();
		// Disabled, because the file name changes only through an upload.
		editorView.setDisabled(true);

		// Only the wrapped form sets inputMediaModel. A bare media fills just the text box and the
		// editor value, and the click handler later picks it up through getValue. Any other value,
		// including null, leaves the box empty.
		if ((initialValue instanceof TypedObject) && (((TypedObject) initialValue).getObject() instanceof ImportCockpitInputMediaModel))
		{
			this.inputMediaModel = (ImportCockpitInputMediaModel) ((TypedObject) initialValue).getObject();
			final String fileName = this.inputMediaModel.getRealFileName();
			editorView.setValue(fileName);
			setValue(((TypedObject) initialValue).getObject());
		}
		else if ((initialValue instanceof ImportCockpitInputMediaModel))
		{
			editorView.setValue(((ImportCockpitInputMediaModel) initialValue).getRealFileName());
			setValue(initialValue);
		}

		panel.appendChild(editorView);

		final Button uploadBtn = new Button(Labels.getLabel("importcockpit.job.editor.fileuploader.upload"));
		panel.appendChild(uploadBtn);

		uploadBtn.addEventListener("onClick", new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws InterruptedException
			{
				// A null result means nothing was uploaded, so the editor stays unchanged.
				final Media uploadedMedia = Fileupload.get();
				if (uploadedMedia == null)
				{
					return;
				}
				if (FileUploaderUIEditor.this.getValue() instanceof ImportCockpitInputMediaModel)
				{
					FileUploaderUIEditor.this.inputMediaModel = (ImportCockpitInputMediaModel) FileUploaderUIEditor.this.getValue();
				}
				else
				{
					FileUploaderUIEditor.this.inputMediaModel = (ImportCockpitInputMediaModel) FileUploaderUIEditor.this.modelService
							.create(ImportCockpitInputMediaModel.class);
				}

				try
				{
					FileUploaderUIEditor.this.inputMediaModel.setRealFileName(uploadedMedia.getName());

					// A new media is saved once before its stream is set. The second save below
					// stores the model again after the stream has been attached.
					if (FileUploaderUIEditor.this.modelService.isNew(FileUploaderUIEditor.this.inputMediaModel))
					{
						FileUploaderUIEditor.this.modelService.save(FileUploaderUIEditor.this.inputMediaModel);
					}

					setStreamForMedia(uploadedMedia);

					FileUploaderUIEditor.this.modelService.save(FileUploaderUIEditor.this.inputMediaModel);

					editorView.setValue(uploadedMedia.getName());
					setValue(FileUploaderUIEditor.this.inputMediaModel);

					// Listeners are told only after both saves and the stream write have
					// succeeded.
					FileUploaderUIEditor.this.fireValueChanged(listener);
				}
				catch (final Exception e)
				{
					// On failure, a media that was stored here while the editor still had no value
					// is removed again, so a failed first upload leaves no stored item. The error
					// message is shown to the user and logged.
					if ((getValue() == null) && !FileUploaderUIEditor.this.modelService.isNew(FileUploaderUIEditor.this.inputMediaModel))
					{
						FileUploaderUIEditor.this.modelService.remove(FileUploaderUIEditor.this.inputMediaModel);
					}
					Messagebox.show(e.getMessage());
					FileUploaderUIEditor.LOG.error("Unable to upload!", e);
				}
			}
		});

		return panel;
	}

	/**
	 * Binary uploads are passed on as they are. Text not held in memory is first copied to a
	 * temporary file and read back from it. Text in memory is encoded with the media's encoding
	 * code (the CSV default where the media has none). All opened streams are closed in the finally block.
	 */
	private void setStreamForMedia(final Media media) throws IOException
	{
		InputStream inputStream = null;
		Writer writer = null;
		Reader reader = null;
		File tmpFile = null;
		try
		{
			if (media.isBinary())
			{
				inputStream = media.getStreamData();
			}
			else
			{
				// Text that is not held in memory is written through a temporary file in the
				// media's encoding, or in the CSV default when there is none, and then read back
				// as bytes.
				if (!media.inMemory())
				{
					tmpFile = File.createTempFile("hybris", "uploader");
					writer = new OutputStreamWriter(new FileOutputStream(tmpFile),
							this.inputMediaModel.getEncoding() == null ? CSVConstants.DEFAULT_ENCODING : this.inputMediaModel
									.getEncoding().getCode());
					reader = media.getReaderData();
					final char[] buf = new char[1024];

					// read returns -1 at the end of the data, which stops the copy. Each chunk
					// holds up to 1024 chars.
					for (int n = reader.read(buf); n > 0; n = reader.read(buf))
					{
						writer.write(buf, 0, n);
					}
					// Flushing pushes every char into the file before the file is reopened for
					// reading.
					writer.flush();

					inputStream = new DataInputStream(new FileInputStream(tmpFile));
				}
				else
				{
					// a media without an encoding is read as the CSV default (the import cockpit's media service): written so
					inputStream = new ByteArrayInputStream(media.getStringData().getBytes(
							this.inputMediaModel.getEncoding() == null ? CSVConstants.DEFAULT_ENCODING : this.inputMediaModel
									.getEncoding().getCode()));
				}
			}
			this.getMediaService().setStreamForMedia(this.inputMediaModel, inputStream);
		}
		finally
		{
			// Streams are closed before the temporary file is deleted, so the file is no longer
			// open when it is removed.
			if (inputStream != null)
			{
				inputStream.close();
			}
			if (reader != null)
			{
				reader.close();
			}
			if (writer != null)
			{
				writer.close();
			}
			if (tmpFile != null)
			{
				tmpFile.delete();
			}
		}
	}

	@Override
	public String getEditorType()
	{
		return "REFERENCE";
	}

	@Override
	public boolean isInline()
	{
		return false;
	}
}
