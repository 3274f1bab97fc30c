package p.screens;

import java.io.DataInputStream;
import java.io.IOException;

import p.data.ElementList;
import p.data.Item;
import p.menu.MenuMappings;

/**
 * The items the list panel shows, and what the context menu offers for each.
 */
public final class ItemQueue {
	public static final ElementList items = new ElementList();

	public static int size() {
		return items.size();
	}

	public static Object get(int index) {
		return items.get(index);
	}

	/**
	 * Fills the items from the answer to a select: the count (u8), then each item's id (i16), title,
	 * subtitle and description (UTF), number (i8, negative for none), icon frame (u8) and the
	 * context menu's entry for it (UTF). The items change only once the whole answer is read.
	 */
	public static void load(DataInputStream in) throws IOException {
		// Reads into local lists first, so an IOException part way through leaves the shown items
		// and menus as they were.
		ElementList read = new ElementList(), menus = new ElementList();
		for (int n = in.readUnsignedByte(); n > 0; n--) {
			Item item = new Item();
			item.id = in.readShort();
			item.title = in.readUTF();
			item.subtitle = in.readUTF();
			item.description = in.readUTF();
			// The description is shown to its full length by default.
			item.descriptionEnd = item.description.length();
			// Signed, so a negative number means the item has none.
			item.number = in.readByte();
			item.icon = in.readUnsignedByte();
			read.add(item);
			menus.add(in.readUTF());
		}
		// A count of 0 empties both lists.
		items.clear();
		MenuMappings.list.clear();
		// Items and menu entries stay paired by index: the menu at i belongs to the item at i.
		for (int i = 0; i < read.size(); i++) {
			items.add(read.get(i));
			MenuMappings.list.add(menus.get(i));
		}
	}
}
