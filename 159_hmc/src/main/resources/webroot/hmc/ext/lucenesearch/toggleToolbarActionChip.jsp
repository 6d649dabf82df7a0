<%@ page contentType="text/html; charset=UTF-8" import="de.hybris.platform.lucenesearch.hmc.ToggleTooblbarActionChip, de.hybris.platform.hmc.webchips.AbstractChip" %>
<% ToggleTooblbarActionChip chip = (ToggleTooblbarActionChip) request.getAttribute("chip"); AbstractChip list = (AbstractChip) chip.getParent().getParent(); %>
<button type="submit" class="toggle" name="<%= list.getID() %>[<%= chip.getJavaScript() %>]" value="true"><%= chip.isExpanded() ? "&minus;" : "+" %></button>
