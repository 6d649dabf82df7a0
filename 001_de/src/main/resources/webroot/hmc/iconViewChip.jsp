<%@ page contentType="text/html; charset=UTF-8" import="java.util.List, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.IconViewChip, de.hybris.platform.hmc.AbstractIconViewModel" %>
<% IconViewChip chip = (IconViewChip) request.getAttribute("chip"); String id = chip.getID(); AbstractIconViewModel model = chip.getModel();
	List<Object> path = chip.getPath(); List elements = chip.getElements(); String base = request.getContextPath(); %>
<div class="iconview" id="<%= id %>">
<div class="iconpath"><button type="submit" name="<%= id %>[<%= IconViewChip.UP %>]" value="0">/</button>
<% for (int i = 0; i < path.size(); i++) { %> &gt; <button type="submit" name="<%= id %>[<%= IconViewChip.UP %>]" value="<%= i + 1 %>"><%= StringEscapeUtils.escapeHtml(model.getIconPathLabel(path.get(i))) %></button><% } %>
</div>
<ul class="icons">
<% for (int i = 0; i < elements.size(); i++) { Object element = elements.get(i); String icon = chip.getIconURI(element);
	String src = icon == null ? null : icon.startsWith("/") || icon.contains("://") ? icon : base + "/" + icon; %>
	<li class="icon<%= model.isExplorable(element) ? " explorable" : "" %>">
		<button type="submit" class="element" name="<%= id %>[<%= IconViewChip.OPEN %>]" value="<%= i %>" title="<%= StringEscapeUtils.escapeHtml(model.getIconTooltip(element)) %>"><% if (src != null) { %><img src="<%= StringEscapeUtils.escapeHtml(src) %>" alt=""><% } %><%= StringEscapeUtils.escapeHtml(model.getIconTitle(element)) %></button>
		<% if (model.isEditable(element)) { %><button type="submit" name="<%= id %>[<%= IconViewChip.EDIT %>]" value="<%= i %>"><%= chip.getDisplayState().getLocalizedString("iconview.edit") %></button><% } %>
		<% if (model.isCopyable(element)) { %><button type="submit" name="<%= id %>[<%= IconViewChip.COPY %>]" value="<%= i %>"><%= chip.getDisplayState().getLocalizedString("iconview.copy") %></button><% } %>
		<% if (model.isRemovable(element)) { %><button type="submit" name="<%= id %>[<%= IconViewChip.REMOVE %>]" value="<%= i %>"><%= chip.getDisplayState().getLocalizedString("iconview.remove") %></button><% } %>
	</li>
<% } %>
</ul>
<% if (model.getClipboard() != null) { %><p class="clipboard"><%= chip.getDisplayState().getLocalizedString("iconview.clipboard") %>: <%= StringEscapeUtils.escapeHtml(model.getIconTitle(model.getClipboard())) %></p><% } %>
</div>
