package renviVik;

class MapBean {
}
