package de.hybris.platform.fenleno.view.layouts.grid;

import java.util.List;

/**
 * Receives updates in batches; see the note on executeChanges.
 */
public interface PreviewModelListener {
	/**
	 * Implementers of this method have to assume that if more than one change is
	 * announced all required model changes
	 * have been done already.
	 */
	void executeChanges(List<PreviewElementUpdate> changes);
}
