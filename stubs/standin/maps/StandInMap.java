package standin.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Maps renderer (part of Google Play services, absent here). It is the
 * map behind the real GoogleMap class: the camera (target, zoom), a Web Mercator projection over the
 * view's size (256 dp tiles, as Google's), the markers added, and the camera, marker and map-click
 * listeners, called on the main thread as the real renderer does (a camera change: move started,
 * move, then idle). Nothing is drawn. The renderer's interfaces are implemented with dynamic
 * proxies: calls this map has no use for answer a default (0, false, null).
 *
 * <p>User gestures for tests and the start command: {@link #moveCameraByUser}, {@link #tap},
 * {@link #markers}.
 */
public final class StandInMap {
    /** GoogleMap.OnCameraMoveStartedListener reasons. */
    static final int REASON_GESTURE = 1, REASON_DEVELOPER_ANIMATION = 3;

    private static boolean factoriesReady;

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, StandInMarker> markers = new LinkedHashMap<>();
    private final IGoogleMapDelegate delegate;
    private CameraPosition camera;
    private int mapType;
    private int nextMarker;
    private Object idleListener, moveStartedListener, moveListener, markerClickListener, mapClickListener;

    public StandInMap(View view, GoogleMapOptions options) {
        this.view = view;
        CameraPosition start = options == null ? null : options.getCamera();
        this.camera = start != null ? start : new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
        this.mapType = options == null ? GoogleMap.MAP_TYPE_NORMAL : options.getMapType();
        this.delegate = proxy(IGoogleMapDelegate.class, this::onMapCall);
    }

    /** The real CameraUpdateFactory and BitmapDescriptorFactory get their renderer-side halves here. */
    public static synchronized void initializeFactories() {
        if (factoriesReady) return;
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, StandInMap::cameraUpdate));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (method, args) -> ObjectWrapper.wrap(new Icon(method.getName(), args))));
        factoriesReady = true;
    }

    public IGoogleMapDelegate delegate() {
        return delegate;
    }

    public CameraPosition camera() {
        return camera;
    }

    public void setCamera(CameraPosition position) {
        this.camera = clamp(position);
    }

    /** The markers now on the map, in the order added (removed and hidden ones left out). */
    public List<StandInMarker> markers() {
        List<StandInMarker> shown = new ArrayList<>();
        for (StandInMarker marker : markers.values()) if (marker.visible) shown.add(marker);
        return shown;
    }

    /** A drag or pinch by the user that ends with the camera here. */
    public void moveCameraByUser(LatLng target, float zoom) {
        changeCamera(new CameraPosition(target, zoom, 0f, 0f), REASON_GESTURE);
    }

    /** A tap on the marker: the marker-click listener decides; returns whether it consumed the tap. */
    public boolean tap(StandInMarker marker) {
        Object listener = markerClickListener;
        if (listener == null) return false;
        return (Boolean) call(listener, "zzb", marker.proxy);
    }

    /** A tap on the map away from any marker. */
    public void tapMap(LatLng point) {
        if (mapClickListener != null) call(mapClickListener, "zzb", point);
    }

    // --- the renderer's side of GoogleMap ---

    private Object onMapCall(Method method, Object[] args) {
        switch (method.getName()) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
                changeCamera(((CameraOp) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(this), REASON_DEVELOPER_ANIMATION);
                return null;
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback": {
                changeCamera(((CameraOp) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(this), REASON_DEVELOPER_ANIMATION);
                Object callback = args[args.length - 1];
                if (callback != null) main.post(() -> call(callback, "zzb"));
                return null;
            }
            case "getProjection":
                return proxy(IProjectionDelegate.class, this::onProjectionCall);
            case "getUiSettings":
                return proxy(IUiSettingsDelegate.class, (m, a) -> defaultValue(m.getReturnType()));
            case "addMarker": {
                StandInMarker marker = new StandInMarker(this, "m" + (nextMarker++), (MarkerOptions) args[0]);
                markers.put(marker.id, marker);
                return marker.proxy;
            }
            case "clear":
                markers.clear();
                return null;
            case "setOnCameraIdleListener":
                idleListener = args[0];
                return null;
            case "setOnCameraMoveStartedListener":
                moveStartedListener = args[0];
                return null;
            case "setOnCameraMoveListener":
                moveListener = args[0];
                return null;
            case "setOnMarkerClickListener":
                markerClickListener = args[0];
                return null;
            case "setOnMapClickListener":
                mapClickListener = args[0];
                return null;
            case "getMapType":
                return mapType;
            case "setMapType":
                mapType = (Integer) args[0];
                return null;
            case "getMaxZoomLevel":
                return 21f;
            case "getMinZoomLevel":
                return 2f;
            default:
                return defaultValue(method.getReturnType());
        }
    }

    void remove(StandInMarker marker) {
        markers.remove(marker.id);
    }

    private void changeCamera(CameraPosition position, int reason) {
        camera = clamp(position);
        Object started = moveStartedListener, moving = moveListener;
        main.post(() -> {
            if (started != null) call(started, "zzb", reason);
            if (moving != null) call(moving, "zzb");
            // The listener in place when the camera settles is told.
            if (idleListener != null) call(idleListener, "zzb");
        });
    }

    private static CameraPosition clamp(CameraPosition position) {
        float zoom = Math.max(2f, Math.min(21f, position.zoom));
        return new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }

    // --- projection: Web Mercator, 256 dp tiles ---

    private float density() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.density <= 0 ? 1f : metrics.density;
    }

    int width() {
        int w = view.getWidth();
        return w > 0 ? w : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        int h = view.getHeight();
        return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }

    private double worldSize(float zoom) {
        return 256.0 * density() * Math.pow(2, zoom);
    }

    private double[] world(LatLng latLng, float zoom) {
        double size = worldSize(zoom);
        double x = (latLng.longitude + 180.0) / 360.0 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double lon = x / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lon);
    }

    Point toScreen(LatLng latLng) {
        double[] c = world(camera.target, camera.zoom), p = world(latLng, camera.zoom);
        return new Point((int) Math.round(p[0] - c[0] + width() / 2.0), (int) Math.round(p[1] - c[1] + height() / 2.0));
    }

    LatLng fromScreen(double x, double y) {
        double[] c = world(camera.target, camera.zoom);
        return fromWorld(c[0] + x - width() / 2.0, c[1] + y - height() / 2.0, camera.zoom);
    }

    private Object onProjectionCall(Method method, Object[] args) {
        switch (method.getName()) {
            case "toScreenLocation":
            case "toScreenLocationWithAltitude":
                return ObjectWrapper.wrap(toScreen((LatLng) args[0]));
            case "fromScreenLocation": {
                Point point = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return fromScreen(point.x, point.y);
            }
            case "getVisibleRegion": {
                LatLng farLeft = fromScreen(0, 0), farRight = fromScreen(width(), 0);
                LatLng nearLeft = fromScreen(0, height()), nearRight = fromScreen(width(), height());
                LatLngBounds bounds = LatLngBounds.builder().include(farLeft).include(farRight).include(nearLeft).include(nearRight).build();
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
            }
            default:
                return defaultValue(method.getReturnType());
        }
    }

    // --- CameraUpdateFactory's renderer half: each update is an operation on the map's camera ---

    /** What a CameraUpdate carries here: the camera it leads to from the map's present one. */
    interface CameraOp {
        CameraPosition apply(StandInMap map);
    }

    private static Object cameraUpdate(Method method, Object[] args) {
        CameraOp op;
        switch (method.getName()) {
            case "newCameraPosition":
                op = map -> (CameraPosition) args[0];
                break;
            case "newLatLng":
                op = map -> new CameraPosition((LatLng) args[0], map.camera.zoom, map.camera.tilt, map.camera.bearing);
                break;
            case "newLatLngZoom":
                op = map -> new CameraPosition((LatLng) args[0], (Float) args[1], 0f, 0f);
                break;
            case "newLatLngBounds":
                op = map -> map.fit((LatLngBounds) args[0], (Integer) args[1], map.width(), map.height());
                break;
            case "newLatLngBoundsWithSize":
                op = map -> map.fit((LatLngBounds) args[0], (Integer) args[3], (Integer) args[1], (Integer) args[2]);
                break;
            case "scrollBy":
                op = map -> new CameraPosition(map.fromScreen(map.width() / 2.0 + (Float) args[0], map.height() / 2.0 + (Float) args[1]),
                        map.camera.zoom, map.camera.tilt, map.camera.bearing);
                break;
            case "zoomBy":
            case "zoomByWithFocus":
                op = map -> new CameraPosition(map.camera.target, map.camera.zoom + (Float) args[0], map.camera.tilt, map.camera.bearing);
                break;
            case "zoomIn":
                op = map -> new CameraPosition(map.camera.target, map.camera.zoom + 1, map.camera.tilt, map.camera.bearing);
                break;
            case "zoomOut":
                op = map -> new CameraPosition(map.camera.target, map.camera.zoom - 1, map.camera.tilt, map.camera.bearing);
                break;
            case "zoomTo":
                op = map -> new CameraPosition(map.camera.target, (Float) args[0], map.camera.tilt, map.camera.bearing);
                break;
            default:
                return defaultValue(method.getReturnType());
        }
        return ObjectWrapper.wrap(op);
    }

    private CameraPosition fit(LatLngBounds bounds, int padding, int width, int height) {
        double[] sw = world(bounds.southwest, 0), ne = world(bounds.northeast, 0);
        double dx = Math.abs(ne[0] - sw[0]), dy = Math.abs(sw[1] - ne[1]);
        double room = Math.max(1, Math.min(width - 2 * padding, height - 2 * padding));
        double need = Math.max(dx, dy);
        float zoom = need <= 0 ? 21f : (float) (Math.log(room / need) / Math.log(2));
        return new CameraPosition(bounds.getCenter(), zoom, 0f, 0f);
    }

    // --- helpers ---

    /** A bitmap descriptor's content here: which factory call made it. */
    public static final class Icon {
        public final String kind;
        public final Object[] args;

        Icon(String kind, Object[] args) {
            this.kind = kind;
            this.args = args;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Handler2 handler) {
        InvocationHandler invocation = (self, method, args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return null;
                case "hashCode":
                    if (method.getParameterCount() == 0) return System.identityHashCode(self);
                    break;
                case "equals":
                    if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == Object.class) return self == args[0];
                    break;
                case "toString":
                    if (method.getParameterCount() == 0) return "StandIn" + type.getSimpleName();
                    break;
                default:
                    break;
            }
            return handler.handle(method, args == null ? new Object[0] : args);
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, invocation);
    }

    interface Handler2 {
        Object handle(Method method, Object[] args) throws Throwable;
    }

    /** Calls the named method of a renderer-side listener (the real GoogleMap's wrapper of the app's one). */
    static Object call(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalArgumentException("No " + name + " on " + target.getClass());
    }

    static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0.0;
        return null;
    }

    static zzah markerProxy(StandInMarker marker) {
        return proxy(zzah.class, marker::onCall);
    }
}
