package de.hybris.platform.hmc.media;

import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;

import java.io.DataInputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * The upload dialog of a chip that takes files ({@link StreamAcceptor}): the console's upload screen
 * (<code>upload?id=...</code>) shows it with a file field; <code>save</code> hands the posted file to the chip and
 * <code>cancel</code> drops it, and either leads back to the editor the dialog was opened from.
 */
public class ModalMediaFileUploadChip extends AbstractChip
{
	public static final String SAVE = "save";
	public static final String CANCEL = "cancel";
	/** The name of the dialog's window. */
	public static final String WINDOW_NAME = "upload";
	private static final AtomicInteger DIALOGS = new AtomicInteger();

	private final StreamAcceptor acceptor;
	private DataInputStream file;
	private String fileName;
	private String mimeType;
	private String returnLocation;
	private boolean closed;

	public ModalMediaFileUploadChip(final DisplayState displayState, final StreamAcceptor parent)
	{
		super(displayState, parent);
		this.acceptor = parent;
	}

	/**
	 * Opens the dialog in a window of its own, on the upload screen; closing it leads back to the screen of the editor
	 * that holds the chip it uploads into (the explorer if none is open).
	 */
	public void show()
	{
		final GenericItemChip editor = GenericHelper.getItemChip(acceptor);
		final String editorId = editor == null ? null : getDisplayState().getOpenChipId(editor);
		returnLocation = editorId == null ? "explorer" : "editor?id=" + editorId;
		final String id = WINDOW_NAME + DIALOGS.incrementAndGet();
		getDisplayState().putOpenChip(id, this);
		final Window window = new Window(getDisplayState(), WINDOW_NAME);
		window.setMainChip(this);
		window.redirect(WINDOW_NAME + "?id=" + id);
		window.open(new WindowOpenEvent(window, WINDOW_NAME));
	}

	/**
	 * Gives the dialog the file posted with the request being served (null if none was posted); its stream is read
	 * while the posted values are handled.
	 */
	public void setFile(final DataInputStream file, final String fileName, final String mimeType)
	{
		this.file = file;
		this.fileName = fileName;
		this.mimeType = mimeType;
	}

	/**
	 * <code>save</code> hands the posted file to the chip the dialog uploads into and closes the dialog (without a file
	 * it stays open with an error); <code>cancel</code> closes it.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		if (isButtonPushed(events, CANCEL))
		{
			closed = true;
		}
		else if (isButtonPushed(events, SAVE))
		{
			if (file == null)
			{
				postErrorMessage(getLocalizedString("upload.nofile"));
				return;
			}
			acceptor.setData(file, fileName, mimeType);
			postInfoMessage(getLocalizedString("upload.done", new Object[]
			{ fileName }));
			closed = true;
		}
	}

	/**
	 * @return the chip the dialog uploads into if it is a media field, else null
	 */
	public MediaFileUploadEditorChip getMediaFileUploadEditorChip()
	{
		return acceptor instanceof MediaFileUploadEditorChip ? (MediaFileUploadEditorChip) acceptor : null;
	}

	/**
	 * @return whether the dialog was saved or cancelled
	 */
	public boolean isClosed()
	{
		return closed;
	}

	/**
	 * @return the screen that the closed dialog leads back to, relative to the console
	 */
	public String getReturnLocation()
	{
		return returnLocation;
	}

	@Override
	public String getJSPURI()
	{
		return "/modalMediaFileUploadChip.jsp";
	}
}
