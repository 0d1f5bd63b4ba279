/*
 * The date formats a camera can stamp on its picture, offered in the camera settings list: id is
 * the timeFormat code the camera cloud's time zone request takes, title the pattern shown.
 */
package app.device.control

enum class DateFormatOption(val id: Int, val title: String) {
    YEAR_MONTH_DAY(0, "YYYY-MM-DD"),
    MONTH_DAY_YEAR(1, "MM-DD-YYYY"),
    DAY_MONTH_YEAR(2, "DD-MM-YYYY"),
}
