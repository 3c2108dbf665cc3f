package renviVik;

@ModuleInfo(name = "ImageLoaderGuard", category = Category.MISC)
public class ImageLoaderGuard extends Module {
}
