package n.game;

/**
 * The texts of the item tooltip.
 */
public final class Text {
	public static String maxSuffix = "MAX", bonusLabel = "Cường hoá: ", typeLabel = "Loại", subtypeLabel = "Dòng",
			requirementLabel = "Cấp yêu cầu", durabilityLabel = "Độ bền", rankLabel = "Phẩm", bonusStatLabel = "Thưởng",
			cooldownLabel = "Hồi chiêu", chanceText = "% gây", durationText = "trong", rangeSeparator = "-";
	/**
	 * The array is indexed by type code 0 to 6; codes 0 and 5 give an empty name.
	 */
	public static String[] typeNames = { "", "Vũ khí", "Trang bị", "Thuốc", "Phụ kiện", "", "Nguyên liệu" };
	public static String[] subtypeNames = { "Thường", "Hiếm", "Quý" };
	public static String[] attributeNames = { "choáng", "độc", "chậm" };
}
