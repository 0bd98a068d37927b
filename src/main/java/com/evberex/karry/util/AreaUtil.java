/*
 * Supplies lists of AreaEntity provinces and cities from three sources: the remote API taken from
 * ApiProvider at construction, the local area DAO, and the bundled area.json asset. The public
 * province and city methods pass straight through to the network calls. The private helpers read
 * from the DAO or fetch remotely and write the results into it. getCityListFromAssets works
 * without network or database and emits the whole parsed file at once.
 */
package com.evberex.karry.util;

import com.evberex.karry.api.ApiProvider;
import com.evberex.karry.api.PrirovioApi;
import com.evberex.karry.db.DbAgent;
import com.evberex.karry.model.dbmodel.AreaEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AreaUtil {

    private PrirovioApi jtourApi;

    public AreaUtil() {
        // The API reference is fixed once per instance, so each AreaUtil uses whatever ApiProvider
        // returned when it was built.
        jtourApi = ApiProvider.getInstance().getJtourApi();
    }

    public Single<List<AreaEntity>> getAllProvince() {
        return jtourApi.getAllProvince();
    }

    public Single<List<AreaEntity>> getCityByProvinceCode(String provinceCode) {
        return jtourApi.getCityListByProvinceCode(provinceCode);
    }

    /**
     * Wraps the blocking DAO read in a Single, so the query runs on whichever scheduler the
     * subscriber picks.
     */
    private Single<List<AreaEntity>> getProvinceFromDB() {
        return Single.create(emitter ->
            emitter.onSuccess(DbAgent.getInstance().getDb().areaDao().getAllProvince()));

    }

    private Single<List<AreaEntity>> getProvinceFromInternet() {
        return Single.create(emitter ->
            jtourApi.getAllProvince().doOnSuccess(emitter::onSuccess)
                .map(areaEntities -> {
                    // Province rows are stored with provinceCode cleared, which keeps them apart
                    // from city rows, since city rows are stamped with their parent's code.
                    for (AreaEntity areaEntity : areaEntities) {
                        if (areaEntity.provinceCode != null) {
                            areaEntity.provinceCode = null;
                        }
                    }
                    DbAgent.getInstance().getDb().areaDao().insertAll(areaEntities);
                    return areaEntities;
                }));
    }

    private Single<List<AreaEntity>> getCityListByCodeFromDB(String code) {
        return Single.create(emitter ->
            emitter.onSuccess(DbAgent.getInstance().getDb().areaDao().getCityByProvinceCode(code)));
    }

    private Single<List<AreaEntity>> getCityListByCodeFromInternet(String code) {
        return Single.create(emitter ->
            jtourApi.getCityListByProvinceCode(code).doOnSuccess(emitter::onSuccess).map(areaEntities -> {
                for (AreaEntity areaEntity : areaEntities) {
                    // Every fetched city is stamped with the requested code before insertAll, so a
                    // later getCityByProvinceCode(code) on the DAO can find it.
                    areaEntity.provinceCode = code;
                }
                DbAgent.getInstance().getDb().areaDao().insertAll(areaEntities);
                return areaEntities;
            }));
    }

    public Single<List<AreaEntity>> getCityListFromAssets() {
        return Single.create(emitter -> {
            // The asset is read inside Single.create, so an IOException from open or read is
            // delivered to the subscriber as an error, and the stream is closed either way.
            try (InputStream is = AppWrapper.getInstance().getAppContext().getAssets().open("area.json")) {
                int len;
                byte[] buffer = new byte[1024];
                // Raw bytes are collected in 1024-byte chunks and decoded as UTF-8 only once at
                // the end, so a multibyte character split across two chunks still decodes
                // correctly.
                ByteArrayOutputStream arrayStream = new ByteArrayOutputStream();
                while ((len = is.read(buffer)) != -1) {
                    arrayStream.write(buffer, 0, len);
                }
                String json = new String(arrayStream.toByteArray(), StandardCharsets.UTF_8);
                // The TypeToken subclass keeps the generic List<AreaEntity> type, so Gson builds
                // AreaEntity objects rather than raw maps.
                emitter.onSuccess(new Gson().fromJson(json, new TypeToken<List<AreaEntity>>() {
                }.getType()));
            }
        });
    }

}
